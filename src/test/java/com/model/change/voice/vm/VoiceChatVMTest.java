package com.model.change.voice.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.model.change.voice.db.ChatMessageDB;
import com.model.change.voice.dto.ChatMessage;
import com.model.change.voice.dto.ChatMessageType;
import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.utils.Utils;

import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

/** The AI voice chat's rules: sending asks for login first; history is paged. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatVMTest {

    @Before
    public void init() {
        Context app = ApplicationProvider.getApplicationContext();
        Utils.INSTANCE.init(app);
        LitePal.INSTANCE.initialize(app);
        CommonUserVM.INSTANCE.isLogIn().setValue(true);
    }

    @Test
    public void sendTextMessageAsksForLoginFirst() {
        CommonUserVM.INSTANCE.isLogIn().setValue(false);
        VoiceChatVM vm = new VoiceChatVM();
        int[] logins = {0};
        vm.setActionLogin(() -> { logins[0]++; return Unit.INSTANCE; });

        vm.sendTextMessage("你好");

        assertEquals(1, logins[0]);
        assertTrue(vm.getMessages().getValue().isEmpty());
        assertTrue(LitePal.INSTANCE.findAll(ChatMessageDB.class).isEmpty());
    }

    @Test
    public void loadMoreMessagesPagesOlderHistoryUntilNoneIsLeft() {
        for (int i = 0; i < 25; i++) {
            ChatMessageDB row = new ChatMessageDB();
            row.setType(ChatMessageType.USER_TEXT.ordinal());
            row.setContent("m" + i);
            row.setTimestamp(1000L * i);
            row.save();
        }
        VoiceChatVM vm = new VoiceChatVM();
        assertEquals(VoiceChatVM.PAGE_SIZE, vm.getMessages().getValue().size());
        assertEquals("m5", vm.getMessages().getValue().get(0).getContent());
        assertEquals(true, vm.getHasMoreData().getValue());

        vm.loadMoreMessages();
        List<ChatMessage> all = vm.getMessages().getValue();
        assertEquals(25, all.size());
        assertEquals("m0", all.get(0).getContent());
        assertEquals("m24", all.get(24).getContent());
        assertEquals(false, vm.getHasMoreData().getValue());
        assertEquals(false, vm.isLoading().getValue());

        vm.loadMoreMessages();
        assertEquals(25, vm.getMessages().getValue().size());
        assertEquals(false, vm.isLoading().getValue());
    }
}

package com.tordatix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's toast helper, after Utils.init, shows its text as a toast, also when called off the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {
    @Test
    public void toastShowsTheTextOnTheMainThread() throws Exception {
        Utils.INSTANCE.init(ApplicationProvider.getApplicationContext());

        ToastUtil.Companion.toast("已复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        Thread worker = new Thread(() -> ToastUtil.Companion.toast("下载完成"));
        worker.start();
        worker.join();
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
    }
}

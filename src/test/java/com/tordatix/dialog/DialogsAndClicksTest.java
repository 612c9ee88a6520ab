package com.tordatix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.fragment.app.FragmentActivity;

import com.rainy.login.databinding.DialogLoginBinding;
import com.tordatix.databinding.view.ViewBindingAdapter;

import java.lang.reflect.Field;
import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The click and dialog helpers that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class DialogsAndClicksTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void throttleClickSwallowsASecondClickWithinItsWindow() {
        View view = new View(activity);
        int[] clicks = {0};
        ViewBindingAdapter.throttleClick(view, v -> clicks[0]++, null);
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void bindDialogShowsItsLayoutAndRunsItsAction() throws Exception {
        // the app module's mapper, which names the login module's, is not in the build yet
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new com.rainy.login.DataBinderMapperImpl());
        DialogLoginBinding[] shown = {null};
        Dialog[] shownIn = {null};
        DialogKt.<DialogLoginBinding>bindDialog(d -> {
            d.setLayout(com.rainy.login.R.layout.dialog_login);
            d.setAction((binding, dialog) -> {
                shown[0] = binding;
                shownIn[0] = dialog;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }).show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown[0]);
        assertTrue(shownIn[0].isShowing());
        assertSame(shownIn[0].getWindow().getDecorView(), shown[0].getRoot().getRootView());
    }

    @Test
    public void sweetDialogRunsTheTappedItemAndCloses() {
        boolean[] deleted = {false};
        SweetDialog dialog = DialogKt.sweetDialog(d -> {
            d.addItem("删除", () -> {
                deleted[0] = true;
                return Unit.INSTANCE;
            });
            d.addCancel("取消");
            return Unit.INSTANCE;
        });
        dialog.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        findText(dialog.requireDialog().getWindow().getDecorView(), "删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(deleted[0]);
        assertFalse(dialog.isAdded());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

package com.tordatix.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.TypedValue;

import com.tordatix.utils.MatcherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build's own resources reach Robolectric, and first-commit code runs against them. */
@RunWith(RobolectricTestRunner.class)
public class BuildHarnessTest {
    @Test
    public void appThemeAndStringsComeFromTheProjectResources() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.Theme_Coin);
        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true));
        assertEquals(activity.getColor(R.color.colorPrimary), value.data);
        assertEquals("变声器", activity.getString(R.string.app_name));
    }

    @Test
    public void numericCheckTakesOnlyAsciiDigits() {
        assertTrue(MatcherUtil.Companion.isNumeric("2026"));
        assertTrue(MatcherUtil.Companion.isNumeric(""));
        assertFalse(MatcherUtil.Companion.isNumeric("-1"));
        assertFalse(MatcherUtil.Companion.isNumeric("1.5"));
    }
}

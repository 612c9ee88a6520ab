package com.tordatix.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.tordatix.coin.ui.act.BannerAct;
import com.tordatix.coin.ui.act.MainAct;
import com.tordatix.coin.ui.act.SplashAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start from the launcher, as StartApp runs it, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StartApp.stopServer();
    }

    @Test
    public void firstStartAgreesToPrivacyThenShowsTheBannerAndTheNextGoesStraightToMain() throws Exception {
        StartApp.launch();
        assertTrue(StartApp.screen instanceof SplashAct);
        Dialog privacy = StartApp.dialog();
        assertNotNull("the privacy dialog asks first", privacy);
        StartApp.tap(privacy, "同意");
        StartApp.follow(15000);
        assertTrue(StartApp.screen.getClass().getName(), StartApp.screen instanceof BannerAct);

        int dialogs = ShadowDialog.getShownDialogs().size();
        StartApp.screen.finish();
        StartApp.launch();
        assertEquals("no privacy dialog on the next start", dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(StartApp.screen.getClass().getName(), StartApp.screen instanceof MainAct);
    }
}

package com.tordatix.coin

import android.os.Looper
import com.anythink.core.api.ATSDK
import com.tordatix.base.config.AppConfig
import com.tordatix.coin.ui.act.MeAct
import com.tordatix.topon.TopOnManager
import com.tordatix.utils.sp.spGetInt
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A screen on BaseAct (the me screen) asks for its interstitial after its delay; with a test's fill it shows and closes. */
class InterstitialTimerTest : BehindCheck() {

    @Test
    fun screenAsksForItsInterstitialAfterItsDelayWhichShowsAndCloses() {
        ATSDK.setTestFill(true)
        startToMain()
        val shown = spGetInt(SHOWS)
        StartApp.tap("我的")
        assertTrue(StartApp.waitFor({ StartApp.screen is MeAct }, 5000))
        val (least, most) = AppConfig.insertTimeRange
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0, least - 200L)))
        assertEquals("none before the shortest delay", shown, spGetInt(SHOWS))
        assertTrue(StartApp.waitFor({ spGetInt(SHOWS) == shown + 1 }, most + 3000L))
        assertFalse("and it closed", TopOnManager.isAdShowing())
    }

    companion object {
        /** Where InsertHook counts the interstitials shown. */
        const val SHOWS = "com.tordatix.common.insert_hook.show_count"
    }
}

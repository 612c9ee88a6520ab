package com.tordatix.coin

import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The unlock by a good review, which the channel config's goodFree (switched in the server's store) turns on. */
class ReviewUnlockTest : BehindCheck() {

    @Test
    fun withGoodFreeALockedPackCopiesTheServersCommentAndUnlocksOnceBackFromTheReview() {
        server.seed.getAsJsonObject("channelConfig").addProperty("goodFree", true)
        startToMain()
        val main = StartApp.screen
        assertTrue(StartApp.waitFor({ StartApp.find("萌妹子") != null }, 10000))
        StartApp.tap("萌妹子")
        assertTrue(StartApp.waitFor({ StartApp.find("好评永久解锁当前语音包") != null }, 3000))
        StartApp.tap("立即解锁")
        // off to the market to rate the app, with the server's comment on the clipboard
        assertTrue(StartApp.waitFor({ ShadowToast.getTextOfLatestToast() == "已为您复制简便评论,粘贴即可使用" }, 5000))
        assertTrue(server.requests.any { it["path"] == "mall-info/good/info/app/random" })
        assertEquals("market://details?id=${main.packageName}", StartApp.toOtherApps.last().dataString)

        // back from the store at once: no review yet, still locked
        awayInTheStore(main, 0)
        assertEquals("还没有给好评哦！", ShadowToast.getTextOfLatestToast())
        assertTrue(locked("萌妹子"))

        // back after more than the 10 s a review takes: unlocked
        StartApp.tap("立即解锁")
        assertTrue(StartApp.waitFor({ ShadowToast.getTextOfLatestToast() == "已为您复制简便评论,粘贴即可使用" }, 5000))
        awayInTheStore(main, 10500)
        assertTrue(StartApp.waitFor({ !locked("萌妹子") }, 5000))
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The store's page covers the main screen (paused) for this long, then the user comes back to it:
     * resumed as the system resumes it (performResume), which tells its lifecycle observers such as
     * GoodUtil; Instrumentation's callActivityOnResume calls onResume alone.
     */
    private fun awayInTheStore(main: android.app.Activity, ms: Long) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        Thread.sleep(ms)
        ReflectionHelpers.callInstanceMethod<Unit>(main, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(String::class.java, "back from the store"))
        StartApp.follow(1000)
    }
}

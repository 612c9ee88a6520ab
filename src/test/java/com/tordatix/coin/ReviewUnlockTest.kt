package com.tordatix.coin

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The unlock by a good review, which the channel config's goodFree (switched in the server's store) turns on. */
class ReviewUnlockTest : BehindCheck() {

    @Test
    fun withGoodFreeALockedPackOffersTheReviewAndCopiesTheServersComment() {
        server.seed.getAsJsonObject("channelConfig").addProperty("goodFree", true)
        startToMain()
        assertTrue(StartApp.waitFor({ StartApp.find("萌妹子") != null }, 10000))
        StartApp.tap("萌妹子")
        assertTrue(StartApp.waitFor({ StartApp.find("好评永久解锁当前语音包") != null }, 3000))
        StartApp.tap("立即解锁")
        // off to the market to rate the app, with the server's comment on the clipboard
        assertTrue(StartApp.waitFor({ ShadowToast.getTextOfLatestToast() == "已为您复制简便评论,粘贴即可使用" }, 5000))
        assertTrue(server.requests.any { it["path"] == "mall-info/good/info/app/random" })
    }
}

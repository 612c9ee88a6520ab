package com.tordatix.coin

import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.ui.act.MainAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The other branches of the channel config, switched in the server's store before the first start. */
class ChannelConfigTest : BehindCheck() {

    @Test
    fun inReviewOnPaidTrafficWithGoodFreeTheGuideSkipsTheBuyScreenAndLockedPacksOfferTheReview() {
        server.seed.getAsJsonObject("channelConfig").apply {
            addProperty("onlineStatus", false)
            addProperty("buyStatus", true)
            addProperty("goodFree", true)
        }
        firstStart()
        assertTrue(BasicUtil.isAudit())
        assertTrue(BasicUtil.isPaidTraffic)
        assertEquals("time_out of common_config, paid traffic", 3000, AppConfig.backTime)
        guideNext()
        assertTrue("no buy screen in review: " + StartApp.screen, StartApp.screen is MainAct)

        assertTrue(StartApp.waitFor({ StartApp.find("萌妹子") != null }, 10000))
        StartApp.tap("萌妹子")
        assertTrue(StartApp.waitFor({ StartApp.find("好评永久解锁当前语音包") != null }, 3000))
        StartApp.tap("立即解锁")
        // off to the market to rate the app, with the server's comment on the clipboard
        assertTrue(StartApp.waitFor({ ShadowToast.getTextOfLatestToast() == "已为您复制简便评论,粘贴即可使用" }, 5000))
        assertTrue(server.requests.any { it["path"] == "mall-info/good/info/app/random" })
    }
}

package com.tordatix.coin

import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.VoiceDetailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start when the channel config (switched in the server's store) says: in review, paid traffic. */
class InReviewTest : BehindCheck() {

    @Test
    fun inReviewTheGuideSkipsTheBuyScreenAndEveryPackOpens() {
        server.seed.getAsJsonObject("channelConfig").apply {
            addProperty("onlineStatus", false)
            addProperty("buyStatus", true)
        }
        firstStart()
        assertTrue(BasicUtil.isAudit())
        assertTrue(BasicUtil.isPaidTraffic)
        assertEquals("time_out of common_config, paid traffic", 3000, AppConfig.backTime)
        guideNext()
        assertTrue("no buy screen in review: " + StartApp.screen, StartApp.screen is MainAct)

        assertTrue(StartApp.waitFor({ StartApp.find("萌妹子") != null }, 10000))
        StartApp.tap("萌妹子")
        assertTrue(StartApp.texts().toString(), StartApp.waitFor({ StartApp.screen is VoiceDetailAct && StartApp.texts().contains("你好呀") }, 5000))
    }
}

package com.tordatix.coin

import com.anythink.banner.api.ATBannerView
import com.tordatix.models.CpsGoodsAct
import com.tordatix.models.dev.CommunityAct
import com.tordatix.models.dev.ComposeBannerTestAct
import com.tordatix.models.dev.DeviceInfoAct
import com.tordatix.models.dev.RemoteConfigAct
import com.tordatix.models.dev.RemoveBgTestAct
import com.tordatix.models.dev.RuntimeStatusAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** DevAct opens each of its screens with content, behind the check with the debug flag on. */
class DevScreensTest : DebugBehindCheck() {

    @Test
    fun devActOpensEachOfItsScreensWithContent() {
        startToMain()
        val dev = openDev()
        for ((row, screen, content) in listOf(
            Triple("运行状态", RuntimeStatusAct::class.java, "审核模式"),
            Triple("设备信息", DeviceInfoAct::class.java, "机型"),
            Triple("远程配置", RemoteConfigAct::class.java, "common_config"),
            Triple("社区", CommunityAct::class.java, "社区列表"),
            Triple("抠图测试", RemoveBgTestAct::class.java, "选择图片"),
        )) {
            open(row, screen)
            assertTrue(row, StartApp.texts().contains(content))
            back(dev)
        }
        open("Compose Banner", ComposeBannerTestAct::class.java)
        assertTrue(composeTexts().contains("ComposeBanner测试"))
        assertTrue(StartApp.waitFor({ views(StartApp.screen.window.decorView).any { it is ATBannerView } }, 5000))
        back(dev)
        open("CPS", CpsGoodsAct::class.java)
        assertTrue(StartApp.waitFor({ "轻薄智能手机 8+256G" in composeTexts() }, 10000))
        back(dev)
        StartApp.tap("广告位调试")
        assertEquals("TopOn debugger: stand-in SDK, ads do not fill", ShadowToast.getTextOfLatestToast())
    }
}

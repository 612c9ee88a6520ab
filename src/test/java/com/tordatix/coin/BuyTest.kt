package com.tordatix.coin

import androidx.recyclerview.widget.RecyclerView
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.MeAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Buying VIP from the me screen's 立即开通, behind the signature check; VIP once the order is paid. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class BuyTest : BehindCheck() {
    @Test
    fun buyTheSecondPlanByAlipayThenWeChatAndShowVipOncePaid() {
        signIn()
        val main = StartApp.screen as MainAct
        val user = server.users.byToken(CommonUserVM.userToken.value)!!
        StartApp.tap("我的")
        StartApp.waitFor({ StartApp.screen is MeAct }, 20000)
        val me = StartApp.screen
        assertFalse(StartApp.texts().any { it.startsWith("到期时间:") })
        assertTrue(StartApp.texts().toString(), StartApp.texts().containsAll(listOf("未开通", "立即开通")))
        assertReadable()
        StartApp.tap("立即开通")
        assertTrue(StartApp.waitFor({ StartApp.screen is BuyAct }, 20000))
        val plans = findPlans()
        // the server's three plans side by side in the list, each with its name and price
        val shown = listOf("月卡", "\uffe518.0", "年卡", "\uffe598.0", "永久", "\uffe5168.0")
        assertTrue(StartApp.texts().toString(), StartApp.waitFor({ plans.childCount == 3 && StartApp.texts().containsAll(shown) }, 20000))
        StartApp.tap("年卡")

        StartApp.tap("支付宝支付")
        StartApp.tap("立即开通")
        assertTrue(StartApp.waitFor({ ShadowToast.getTextOfLatestToast() == "支付失败" }, 20000))
        val ali = server.users.ordersOf(user).single()
        assertEquals("2", ali.productId)
        assertFalse(ali.paid)

        ShadowToast.reset()
        StartApp.tap("微信支付")
        StartApp.tap("立即开通")
        assertTrue(StartApp.waitFor({ server.users.ordersOf(user).size == 2 }, 20000))
        val wx = server.users.ordersOf(user).single { it !== ali }
        // WeChat is not installed here: the parsed order goes to WechatUtil.pay, which refuses, and the user is told.
        assertTrue(StartApp.waitFor({ ShadowToast.getTextOfLatestToast() == "支付失败" }, 20000))
        assertEquals("2", wx.productId)

        server.markPaid(wx.id)
        back(me)
        back(main)
        StartApp.tap("我的")
        StartApp.waitFor({ StartApp.screen is MeAct && StartApp.screen !== me }, 20000)
        // member time from now for the paid plan's days
        val days = server.seed.getAsJsonArray("members").map { it.asJsonObject }.single { it["id"].asString == "2" }["validDay"].asLong
        val expiry = "到期时间:${java.time.LocalDate.now().plusDays(days)}"
        assertTrue(StartApp.texts().toString(), StartApp.waitFor({ StartApp.texts().any { it.startsWith(expiry) } }, 20000))
        assertFalse(StartApp.texts().toString(), StartApp.texts().any { it == "未开通" || it == "立即开通" })
        assertReadable()
    }

    private fun findPlans(): RecyclerView {
        fun find(v: android.view.View): RecyclerView? = v as? RecyclerView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(StartApp.screen.window.decorView)!!
    }
}

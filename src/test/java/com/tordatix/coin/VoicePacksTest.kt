package com.tordatix.coin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import com.anythink.core.api.ATSDK
import com.google.gson.JsonParser
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.event.BannerPageChangeEvent
import com.tordatix.coin.ui.act.BannerAct
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.VoiceDetailAct
import com.tordatix.coin.ui.fg.Banner1Fg
import com.tordatix.coin.ui.fg.TabIconFg
import com.tordatix.coin.ui.fg.VoiceBaoFg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The start and the voice packs from the launcher: first start through activation, config, guide
 * and buy screen; next start to the server's tabs and packs, a free pack's clips, and two locked
 * packs unlocked one after the other by reward ads, the first after a no-fill.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class VoicePacksTest : BehindCheck() {

    @Test
    fun firstStartGuideToBuyScreenThenTabsPacksClipsAndRewardUnlock() {
        server.seed.getAsJsonArray("icons").add(JsonParser.parseString("""{"iconId": "i5", "tabId": "t3", "name": "老板"}"""))
        firstStart()
        val paths = server.requests.map { it["path"] }
        assertTrue(paths.toString(), paths.containsAll(listOf("user-info/active/device", "user-info/login/device", "pkg-info/real/time/config/channel")))
        assertFalse("the config puts the app online", BasicUtil.isAudit())
        assertEquals("time_out of common_config, organic traffic", 5000, AppConfig.backTime)
        assertTrue(StartApp.screen.javaClass.name, StartApp.screen is BannerAct)
        val guide = StartApp.screen as BannerAct
        val page = fragments(guide).filterIsInstance<Banner1Fg>().single()
        guideNext()
        assertTrue("the buy screen opens over the main screen: " + StartApp.screen, StartApp.screen is BuyAct)
        // once the guide is gone, its pages no longer follow page changes
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(guide)
        page.binding.img1.visibility = View.VISIBLE
        BasicUtil.postEvent(BannerPageChangeEvent(1))
        StartApp.follow(500)
        assertEquals(View.VISIBLE, page.binding.img1.visibility)

        StartApp.screen.finish()
        StartApp.launch()
        val main = StartApp.screen as MainAct
        assertTrue("the device user's info is answered", StartApp.waitFor({ BasicUtil.getUserId().isNotEmpty() }, 5000))
        val bao = fragments(main).filterIsInstance<VoiceBaoFg>().single()
        assertTrue(StartApp.waitFor({ bao.binding.tabLayout.tabCount == 3 }, 10000))
        assertEquals(listOf("热门", "搞笑", "游戏"), (0 until 3).map { (bao.binding.tabLayout.getTabAt(it)!!.customView as TextView).text.toString() })
        assertEquals(listOf("开黑语音", "萌妹子"), packs(bao))
        assertReadable(bao.binding.tabLayout)
        // brought back by the system, the main screen's pack pages keep their tabs
        val restored = restore(main)
        val restoredBao = fragments(restored as MainAct).filterIsInstance<VoiceBaoFg>().single()
        assertTrue(StartApp.waitFor({ restoredBao.binding.tabLayout.tabCount == 3 }, 10000))
        assertEquals(listOf("开黑语音", "萌妹子"), packs(restoredBao))
        restored.finish()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        StartApp.tap("搞笑")
        assertEquals(listOf("大叔"), packs(bao))
        StartApp.tap("热门")

        // a tab's first pack is free: it opens with its clips
        assertFalse(locked("开黑语音"))
        StartApp.tap("开黑语音")
        assertTrue(StartApp.texts().toString(), StartApp.waitFor({ StartApp.screen is VoiceDetailAct && StartApp.texts().containsAll(listOf("开黑语音", "共 2 条", "大家好", "集合了")) }, 5000))
        StartApp.screen.finish()
        StartApp.screen = main

        // a locked pack offers the ad; without fill the load failure is only logged, and the user backs out of the wait
        assertTrue(locked("萌妹子"))
        StartApp.tap("萌妹子")
        assertTrue(StartApp.waitFor({ StartApp.find("看广告解锁") != null }, 3000))
        StartApp.tap("看广告解锁")
        StartApp.waitFor({ false }, 1000)
        StartApp.dialog()!!.onBackPressed()
        assertTrue(locked("萌妹子"))

        // with fill, the ad unlocks the pack asked for (游戏's second), then the first one
        ATSDK.setTestFill(true)
        StartApp.tap("游戏")
        assertTrue(StartApp.waitFor({ StartApp.find("老板") != null }, 5000))
        StartApp.tap("老板")
        assertTrue(StartApp.waitFor({ StartApp.find("看广告解锁") != null }, 3000))
        StartApp.tap("看广告解锁")
        assertTrue("the reward unlocks the pack asked for", StartApp.waitFor({ !locked("老板") }, 5000))
        StartApp.tap("热门")
        assertTrue(locked("萌妹子"))
        StartApp.tap("萌妹子")
        assertTrue(StartApp.waitFor({ StartApp.find("看广告解锁") != null }, 3000))
        StartApp.tap("看广告解锁")
        assertTrue("the reward unlocks the pack", StartApp.waitFor({ !locked("萌妹子") }, 5000))
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast())
        StartApp.tap("萌妹子")
        assertTrue(StartApp.texts().toString(), StartApp.waitFor({ StartApp.screen is VoiceDetailAct && StartApp.texts().containsAll(listOf("萌妹子", "共 1 条", "你好呀")) }, 5000))
    }

    /** Names of the packs on the tab page shown now. */
    private fun packs(bao: VoiceBaoFg): List<String> {
        val tabId = server.seed.getAsJsonArray("tabs")[bao.binding.viewPager.currentItem].asJsonObject["tabId"].asString
        val list = { fragments(bao.requireActivity()).filterIsInstance<TabIconFg>().single { it.id == tabId }.binding.recyclerView }
        assertTrue(StartApp.waitFor({ list().childCount > 0 }, 5000))
        return (0 until list().childCount).map { ((list().getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() }
    }

    private fun fragments(act: androidx.fragment.app.FragmentActivity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun add(list: List<Fragment>): Unit = list.forEach { out.add(it); add(it.childFragmentManager.fragments) }
        add(act.supportFragmentManager.fragments)
        return out
    }
}

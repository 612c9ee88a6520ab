package com.tordatix.coin.ui

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.fg.VoiceBaoFg
import com.tordatix.core.manager.CoreFactory
import com.tordatix.http.HttpConfig
import com.tordatix.utils.Utils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainAct opens VoiceBaoFg, which shows one tab per voice-pack tab the server lists. */
@RunWith(RobolectricTestRunner::class)
class MainActTabsTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        Utils.init(ApplicationProvider.getApplicationContext())
        HttpConfig.setBaseUrl(server.url("/").toString())
            .setFactory(CoreFactory())
            .init(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun mainScreenShowsTheServersTabs() {
        server.enqueue(MockResponse().setBody("""{"code":"000000","result":[{"tabId":"t1","name":"游戏"},{"tabId":"t2","name":"搞笑"}],"msg":"ok"}"""))
        val act = Robolectric.buildActivity(MainAct::class.java).setup().get()
        val fg = act.supportFragmentManager.fragments.filterIsInstance<VoiceBaoFg>().single()
        val tabs = fg.binding.tabLayout
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (tabs.tabCount > 0) break
            Thread.sleep(100)
        }
        assertEquals("/change-voice/client/tab", server.takeRequest(10, TimeUnit.SECONDS)?.path)
        assertEquals(listOf("游戏", "搞笑"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
    }
}

package com.tordatix.coin

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tordatix.base.view.act.WebAct
import com.tordatix.coin.ui.act.MeAct
import com.tordatix.models.about.act.AboutAct
import com.tordatix.models.about.act.PrivacyListActivity
import com.tordatix.models.about.act.ThirdPartyInfoActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The me screen's help page (使用教程), and About: the version, the agreement and privacy pages, both lists. */
class AboutTest : BehindCheck() {
    /**
     * Loads the page the WebView was asked for as its renderer would: fetched from its host, then
     * the page's callbacks; offline (as a device without network) the load fails for the main frame.
     */
    private fun load(web: WebView, online: Boolean): String? {
        val url = shadowOf(web).lastLoadedUrl
        if (!online) {
            shadowOf(web).webViewClient.onReceivedError(web, object : WebResourceRequest {
                override fun getUrl() = android.net.Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }, object : WebResourceError() {
                override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
                override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
            })
            return null
        }
        val page = URL(url).readText()
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        shadowOf(web).webViewClient.onPageFinished(web, url)
        return page
    }

    @Test
    fun helpPageThenAboutShowsTheVersionThePagesAndBothLists() {
        startToMain()
        StartApp.tap("我的")
        assertTrue(StartApp.waitFor({ StartApp.screen is MeAct }, 5000))
        val me = StartApp.screen

        // 使用教程: the help page, from the host of app.web.host
        StartApp.tap("使用教程")
        assertTrue(StartApp.waitFor({ StartApp.screen is WebAct }, 5000))
        val help = (StartApp.screen as WebAct).binding.webView
        assertEquals(server.baseUrl() + "wiki/howto?from=from_copylink", shadowOf(help).lastLoadedUrl)
        assertTrue(load(help, online = true)!!.contains("<title>使用教程</title>"))
        StartApp.waitFor({ false }, 300)
        assertTrue(help.isShown)

        back(me)
        StartApp.tap("关于我们")
        assertTrue(StartApp.waitFor({ StartApp.screen is AboutAct && StartApp.find("1.0.9") != null }, 5000))
        val about = StartApp.screen

        // the agreement: a failed load offers the retry, and the retry loads the page again
        StartApp.tap("用户协议")
        assertTrue(StartApp.waitFor({ StartApp.screen is WebAct }, 5000))
        val web = (StartApp.screen as WebAct).binding.webView
        assertEquals(server.baseUrl() + "web/bianyinqi4/protocol.html", shadowOf(web).lastLoadedUrl)
        load(web, online = false)
        StartApp.waitFor({ false }, 300)
        assertFalse(web.isShown)
        // online again: the WebView loads each page it is asked for (Robolectric runs the page's callbacks)
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        StartApp.tap("重新加载")
        StartApp.waitFor({ false }, 300)
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        assertTrue(page.contains("<title>用户协议</title>"))
        assertTrue(web.isShown)
        assertTrue(StartApp.texts().contains("用户协议"))
        assertEquals(null, StartApp.find("重新加载"))
        assertEquals(1, server.requests.count { it["path"] == "web/bianyinqi4/protocol.html" })

        back(about)
        StartApp.tap("隐私政策")
        assertTrue(StartApp.waitFor({ StartApp.screen is WebAct }, 5000))
        val privacy = (StartApp.screen as WebAct).binding.webView
        assertTrue(load(privacy, online = true)!!.contains("<title>隐私政策</title>"))
        StartApp.waitFor({ false }, 300)
        assertTrue(privacy.isShown && StartApp.texts().contains("隐私政策"))

        back(about)
        StartApp.tap("个人信息收集清单")
        assertTrue(StartApp.waitFor({ StartApp.screen is PrivacyListActivity }, 5000))
        assertTrue(StartApp.texts().any { it.startsWith("手机号码：") })
        assertTrue(StartApp.texts().any { it.startsWith("麦克风音频：") })

        back(about)
        StartApp.tap("第三方信息共享清单")
        assertTrue(StartApp.waitFor({ StartApp.screen is ThirdPartyInfoActivity }, 5000))
        assertTrue(StartApp.texts().any { it.startsWith("友盟统计 SDK：") })
        assertTrue(StartApp.texts().any { it.startsWith("QQ 互联 SDK：") })
    }

    companion object {
        @BeforeClass @JvmStatic fun pagesOnTheServer() {
            System.setProperty("app.web.host", StartApp.server.baseUrl())
        }
    }
}

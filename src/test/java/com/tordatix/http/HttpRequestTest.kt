package com.tordatix.http

import androidx.test.core.app.ApplicationProvider
import com.tordatix.base.utils.BasicInUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.manager.CoreFactory
import com.tordatix.core.request.asResponse
import com.tordatix.http.request.addParam
import com.tordatix.utils.HmacSHA256Signature
import com.tordatix.utils.Utils
import com.tordatix.utils.getAppVersionName
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests built by HttpUtils reach the configured server with the common heads, and asResponse parses the answer. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        Utils.init(ApplicationProvider.getApplicationContext())
        HttpConfig.setBaseUrl(server.url("/").toString())
            .setFactory(CoreFactory())
            .init(ApplicationProvider.getApplicationContext())
        BasicInUtil.addToken("user-token")
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun postReachesTheServerWithTheCommonHeadsAndItsAnswerIsParsed() {
        server.enqueue(MockResponse().setBody("""{"code":"000000","result":"device-token","msg":"ok"}"""))
        val response = runBlocking {
            HttpUtils.post("user-info/active/device").addCommonHeard().addParam("device", "d1").addParam("versionCode", 7)
                .asResponse<BaseResponse<String>>()
        }
        assertTrue(response.isSuccess())
        assertEquals("device-token", response.result)
        val recorded = server.takeRequest()
        assertEquals("POST", recorded.method)
        assertEquals("/user-info/active/device", recorded.path)
        assertEquals("user-token", recorded.getHeader("token"))
        val pkg = Utils.getApp().packageName
        assertEquals(pkg, recorded.getHeader("pkg"))
        assertEquals(getAppVersionName(), recorded.getHeader("ver"))
        val sign = HmacSHA256Signature.generateHmacSHA256Signature(
            recorded.getHeader("timestamp")!!, getAppVersionName(), pkg, recorded.getHeader("requestId")!!
        )
        assertEquals(sign, recorded.getHeader("sign"))
        assertEquals("""{"device":"d1","versionCode":7}""", recorded.body.readUtf8())
    }

    @Test
    fun getSendsItsParamsInTheQueryAndAnErrorAnswerFails() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"000000"}"""))
        val result = runBlocking {
            runCatching { HttpUtils.get("change-voice/client/icon").addParam("tabId", 3).asResponse<BaseResponse<String>>() }
        }
        assertTrue(result.isFailure)
        assertEquals("/change-voice/client/icon?tabId=3", server.takeRequest().path)
    }
}

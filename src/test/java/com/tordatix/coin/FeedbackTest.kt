package com.tordatix.coin

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import com.tordatix.base.view.act.WebAct
import com.tordatix.base.view.act.FeedAct
import com.tordatix.models.about.act.AboutAct
import com.tordatix.models.about.act.PrivacyListActivity
import com.tordatix.models.about.act.ThirdPartyInfoActivity
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.act.ComplaintDetailAct
import com.rainy.base.complaint.R
import org.robolectric.Robolectric
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Feedback from the me screen. */
class FeedbackTest : BehindCheck() {
    @Test
    fun feedbackWithoutTextIsRefusedAndATypedOneReachesTheServer() {
        openFromMe("意见反馈")
        assertTrue(StartApp.waitFor({ StartApp.screen is FeedAct }, 5000))
        StartApp.tap("请选择反馈类型")
        StartApp.tap("确定")
        StartApp.tap("发送")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        StartApp.screen.findViewById<EditText>(com.rainy.base.R.id.et_content)!!.setText("变声后声音太小")
        StartApp.tap("发送")
        assertTrue(StartApp.waitFor({ StartApp.screen.isFinishing }, 10000))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val sent = server.requests.single { it["path"] == "feed-info/message/add" }["params"] as Map<*, *>
        assertEquals("变声后声音太小", sent["describeInfo"])
        assertEquals("1.0.9", sent["version"])
        assertEquals("9", sent["versionCode"])
    }
}

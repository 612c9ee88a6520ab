package com.tordatix.coin

import com.tordatix.base.view.act.FeedAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Feedback from the me screen. */
class FeedbackTest : BehindCheck() {
    @Test
    fun feedbackWithoutTextIsRefusedAndATypedOneReachesTheServer() {
        startToMain()
        openFromMe("意见反馈")
        assertTrue(StartApp.waitFor({ StartApp.screen is FeedAct }, 5000))
        StartApp.tap("请选择反馈类型")
        press("确定")
        StartApp.tap("发送")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        type("请输入反馈内容", "变声后声音太小")
        StartApp.tap("发送")
        assertTrue(StartApp.waitFor({ StartApp.screen.isFinishing }, 10000))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val sent = server.requests.single { it["path"] == "feed-info/message/add" }["params"] as Map<*, *>
        assertEquals("变声后声音太小", sent["describeInfo"])
        assertEquals("1.0.9", sent["version"])
        assertEquals("9", sent["versionCode"])
    }
}

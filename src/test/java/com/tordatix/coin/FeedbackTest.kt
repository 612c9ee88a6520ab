package com.tordatix.coin

import android.view.MotionEvent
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
        // a finger swipes the wheel up past its end: its last type
        val wheel = StartApp.dialog()!!.findViewById<android.view.View>(com.rainy.base.R.id.wheelview)!!
        listOf(MotionEvent.ACTION_DOWN to wheel.height, MotionEvent.ACTION_MOVE to -wheel.height, MotionEvent.ACTION_UP to -wheel.height)
            .forEachIndexed { i, (action, y) -> wheel.dispatchTouchEvent(MotionEvent.obtain(0, i * 500L, action, 1f, y.toFloat(), 0)) }
        StartApp.waitFor({ false }, 500)
        touch("确定")
        assertTrue(StartApp.texts().toString(), StartApp.texts().contains("其他问题"))
        StartApp.tap("发送")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        type("请输入反馈内容", "变声后声音太小")
        StartApp.tap("发送")
        assertTrue(StartApp.waitFor({ StartApp.screen.isFinishing }, 10000))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val sent = server.requests.single { it["path"] == "feed-info/message/add" }["params"] as Map<*, *>
        assertEquals("变声后声音太小", sent["describeInfo"])
        assertEquals("6", sent["feedTypeId"])
        assertEquals("1.0.9", sent["version"])
        assertEquals("9", sent["versionCode"])
    }
}

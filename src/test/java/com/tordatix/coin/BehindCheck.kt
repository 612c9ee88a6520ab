package com.tordatix.coin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.MeAct
import com.tordatix.login.act.LogInPhoneAct
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Base of the tests behind the signature check: the app (BehindCheckApp) started from its launcher
 * against the backend replacement, driven through its screens with StartApp's helpers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindCheckApp::class)
abstract class BehindCheck {
    val server get() = StartApp.server!!

    /** First start: the privacy dialog agreed to; the app goes on to its guide pages. */
    fun firstStart() {
        StartApp.launch()
        StartApp.tap(StartApp.dialog()!!, "同意")
        StartApp.follow(15000)
    }

    /** A first start, then the next start from the launcher, which ends on the main screen. */
    fun startToMain() {
        firstStart()
        StartApp.screen.finish()
        StartApp.launch()
    }

    /**
     * Signs in by phone through the screens (the app started if it isn't, then MainAct → 我的 →
     * 未登录 → phone login with the code the server sent) and returns to the main screen.
     */
    fun signIn(phone: String = "13800138000") {
        if (StartApp.screen == null) startToMain() else if (StartApp.screen !is MainAct) StartApp.launch()
        val main = StartApp.screen
        StartApp.tap("我的")
        StartApp.waitFor({ StartApp.screen is MeAct }, 5000)
        val me = StartApp.screen
        StartApp.tap("未登录")
        StartApp.waitFor({ StartApp.screen is LogInPhoneAct }, 5000)
        type("请输入手机号", phone)
        StartApp.tap("获取验证码")
        StartApp.waitFor({ StartApp.find("获取验证码") == null }, 5000)
        type("请输入验证码", server.smsCode(phone))
        StartApp.tap("登录")
        check(StartApp.waitFor({ StartApp.screen.isFinishing }, 10000)) { "not signed in: ${StartApp.texts()}" }
        back(me)
        back(main)
    }

    /** Types the text into the field of the screen that shows this hint. */
    fun type(hint: String, text: String) {
        fun find(v: View): EditText? = if (v is EditText && v.hint == hint) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(StartApp.screen.window.decorView)!!.setText(text)
    }

    /** Closes the current screen and shows [under] again (its onResume runs), as the back key does. */
    fun back(under: Activity) {
        StartApp.screen.finish()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(under)
        StartApp.screen = under
        StartApp.follow(1000)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }
}

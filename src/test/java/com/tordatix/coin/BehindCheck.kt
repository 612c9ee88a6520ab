package com.tordatix.coin

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.MeAct
import com.tordatix.login.act.LogInPhoneAct
import androidx.test.core.app.ApplicationProvider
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
        // A device has an ANDROID_ID (the app's device id); Robolectric's is unset.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Secure.ANDROID_ID, "behind-check-device")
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
        settle()
        StartApp.tap("我的")
        StartApp.waitFor({ StartApp.screen is MeAct }, 20000)
        val me = StartApp.screen
        StartApp.tap("未登录")
        StartApp.waitFor({ StartApp.screen is LogInPhoneAct }, 20000)
        type("请输入手机号", phone)
        StartApp.tap("获取验证码")
        StartApp.waitFor({ StartApp.find("获取验证码") == null }, 20000)
        type("请输入验证码", server.smsCode(phone))
        StartApp.tap("登录")
        check(StartApp.waitFor({ StartApp.screen.isFinishing }, 20000)) { "not signed in: ${StartApp.texts()}" }
        back(me)
        back(main)
    }

    /** Waits until the app's start-up sign-in (the device account) is done and it holds a token the server knows. */
    fun settle() {
        StartApp.waitFor({ server.users.byToken(CommonUserVM.userToken.value) != null }, 20000)
        StartApp.follow(1000)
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

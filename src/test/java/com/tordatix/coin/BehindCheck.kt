package com.tordatix.coin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.MeAct
import com.tordatix.login.act.LogInPhoneAct
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        val me = openPhoneLogin()
        type("请输入手机号", phone)
        StartApp.tap("获取验证码")
        StartApp.waitFor({ StartApp.find("获取验证码") == null }, 20000)
        type("请输入验证码", server.smsCode(phone))
        StartApp.tap("登录")
        check(StartApp.waitFor({ StartApp.screen.isFinishing }, 20000)) { "not signed in: ${StartApp.texts()}" }
        back(me)
        back(main)
    }

    /** From the main screen, once the start-up sign-in is done: 我的 → 未登录, the phone login; answers the me screen. */
    fun openPhoneLogin(): Activity {
        settle()
        StartApp.tap("我的")
        StartApp.waitFor({ StartApp.screen is MeAct }, 20000)
        val me = StartApp.screen
        StartApp.tap("未登录")
        StartApp.waitFor({ StartApp.screen is LogInPhoneAct }, 20000)
        return me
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

    /** The screen as the system brings it back after a rotation or process death: a new one, made from the state it saved. */
    fun restore(screen: Activity): Activity {
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, it) }
        return Robolectric.buildActivity(screen.javaClass, screen.intent).setup(state).get()
    }

    /** From the main screen to the me screen, then the entry with this text. */
    fun openFromMe(entry: String) {
        StartApp.tap("我的")
        check(StartApp.waitFor({ StartApp.screen is MeAct }, 5000)) { "no me screen: ${StartApp.texts()}" }
        StartApp.tap(entry)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    /** On the guide (BannerAct): pages to its last page and touches its next control (下一步), then follows the app. */
    fun guideNext() {
        StartApp.screen.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 2
        StartApp.waitFor({ StartApp.find("下一步")?.let(::onScreen) == true }, 5000)
        touch("下一步")
        StartApp.follow(10000)
    }

    /**
     * Signs in (signIn), then that user's order of a year plan is paid (the server's markPaid) and the
     * main screen is shown again, which refreshes the user info as it does on resume: the user is VIP.
     */
    fun signInAsVip() {
        signIn()
        val main = StartApp.screen
        val user = server.users.byToken(CommonUserVM.userToken.value)!!
        server.markPaid(server.users.order(user, "2", 365, 0).id)
        StartApp.tap("我的")
        StartApp.waitFor({ StartApp.screen is MeAct }, 5000)
        back(main)
        check(StartApp.waitFor({ CommonUserVM.isVIP.value == true }, 5000)) { "not VIP" }
    }

    /** The pack shows the lock badge (VIP). */
    fun locked(pack: String): Boolean = StartApp.find(StartApp.touched(StartApp.find(pack)), "VIP") != null

    /** In the picture selector (the device's gallery): the user checks the picture, then 完成. */
    fun pickInGallery() {
        val id = { name: String -> StartApp.screen.resources.getIdentifier(name, "id", StartApp.screen.packageName) }
        assertTrue("no gallery: ${StartApp.screen}", StartApp.waitFor({
            StartApp.screen is PictureSelectorSupporterActivity && StartApp.screen.findViewById<View>(id("btnCheck")) != null }, 10000))
        StartApp.screen.findViewById<View>(id("btnCheck"))!!.performClick()
        StartApp.screen.findViewById<View>(id("ps_complete_select"))!!.performClick()
    }

    /** The window a finger meets first: the dialog's when one shows, else the screen's. */
    fun window(): View = (StartApp.dialog()?.window ?: StartApp.screen.window).decorView

    /** The view and all views inside it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Whether the view lies whole within its window. */
    fun onScreen(view: View): Boolean {
        val at = IntArray(2).also(view::getLocationInWindow)
        val root = view.rootView
        return view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0
            && at[0] + view.width <= root.width && at[1] + view.height <= root.height
    }

    /** Touches the middle of the view, as a finger does: the window hands the touch to whatever shows there. */
    fun touch(view: View) {
        assertTrue("$view is not on the screen", onScreen(view))
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        StartApp.waitFor({ false }, 300)
    }

    /** Touches the word shown in [within] (the window by default). */
    fun touch(word: String, within: View = window()) =
        touch(StartApp.find(within, word) ?: throw AssertionError("no \"$word\": ${StartApp.texts()}"))

    /**
     * Each text in [within] (the window by default) stands out from what is behind it (drawn with
     * the text see-through) by at least 4.5:1. Needs the native graphics mode.
     */
    fun assertReadable(within: View = window()) {
        val root = within.rootView
        for (text in views(within).filterIsInstance<TextView>().filter { it.text.isNotEmpty() && onScreen(it) }) {
            val at = IntArray(2).also(text::getLocationInWindow)
            val colors = text.textColors
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            text.setTextColor(0)
            root.draw(Canvas(shot))
            text.setTextColor(colors)
            val behind = shot.getPixel(at[0] + text.width / 2, at[1] + text.height / 2)
            val contrast = ColorUtils.calculateContrast(ColorUtils.compositeColors(text.currentTextColor, behind), behind)
            assertTrue("\"${text.text}\" on ${Integer.toHexString(behind)}: $contrast", contrast >= 4.5)
        }
    }
}

package com.tordatix.coin

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.tordatix.base.config.AppConfig
import com.tordatix.coin.ui.act.MeAct
import com.tordatix.models.about.act.AboutAct
import com.tordatix.models.dev.DevAct
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Tests behind the check with the debug flag on, as in a debug build: the test sets AppConfig.dev
 * (the process-wide setting App.setConfig fills from AppConfig2.debug) once the app has started, so
 * About shows its developer row, which opens DevAct.
 */
abstract class DebugBehindCheck : BehindCheck() {

    /** Starts the app to its main screen, turns the debug flag on and opens 我的 (MeAct). */
    fun openMe(): Activity {
        startToMain()
        AppConfig.dev.isDebug = true
        // The device's launcher icon of the app, which About shows (Robolectric's package manager has none).
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(Color.GRAY))
        return open("我的", MeAct::class.java)
    }

    /** From 我的: 关于我们, then its developer row "debug 模式", which opens DevAct. */
    fun openDev(): Activity {
        open("关于我们", AboutAct::class.java)
        return open("debug 模式", DevAct::class.java)
    }

    /** Taps the text as a finger would (its nearest clickable view takes the tap) and waits for that screen. */
    fun <T : Activity> open(text: String, screen: Class<T>): T {
        press(text)
        assertTrue("$text did not open ${screen.simpleName}", StartApp.waitFor({ screen.isInstance(StartApp.screen) }, 10000))
        return screen.cast(StartApp.screen)
    }

    fun press(text: String) {
        var view = StartApp.find(text) ?: throw AssertionError("no \"$text\" on ${StartApp.screen.javaClass.name}: ${StartApp.texts()}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Closes the screen on top and goes back to this one. */
    fun back(to: Activity) {
        StartApp.screen.finish()
        StartApp.screen = to
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package com.tordatix.coin

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.tordatix.base.config.AppConfig
import com.tordatix.coin.ui.act.MeAct
import com.tordatix.models.about.act.AboutAct
import com.tordatix.models.dev.DevAct
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Tests behind the check with the debug flag on, as in a debug build: the test sets AppConfig.dev
 * (the process-wide setting that App.setConfig fills from AppConfig2.debug) once the app has started,
 * so About shows its developer row, which opens DevAct.
 */
abstract class DebugBehindCheck : BehindCheck() {

    /** From the main screen, with the debug flag on: 我的 → 关于我们 → its developer row "debug 模式" (DevAct). */
    fun openDev(): DevAct {
        AppConfig.dev.isDebug = true
        // The device's launcher icon of the app, which About shows (Robolectric's package manager has none).
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(Color.GRAY))
        open("我的", MeAct::class.java)
        open("关于我们", AboutAct::class.java)
        return open("debug 模式", DevAct::class.java)
    }

    /** Taps the text and waits for that screen. */
    fun <T : Activity> open(text: String, screen: Class<T>): T {
        StartApp.tap(text)
        assertTrue("$text did not open ${screen.simpleName}", StartApp.waitFor({ screen.isInstance(StartApp.screen) }, 10000))
        return screen.cast(StartApp.screen)
    }

    /** The semantics nodes of the screen's compose content. */
    fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return views(StartApp.screen.window.decorView).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The texts of the screen's compose content. */
    fun composeTexts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}

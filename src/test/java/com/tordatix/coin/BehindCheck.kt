package com.tordatix.coin

import android.content.Context
import android.provider.Settings
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Before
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

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    /** A device has an ANDROID_ID (Robolectric's has none); the app activates and signs in the device by it. */
    @Before fun deviceId() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    /** On the guide (BannerAct): pages to its last page and taps its next control (下一步), then follows the app. */
    fun guideNext() {
        StartApp.screen.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 2
        val found = ArrayList<View>()
        StartApp.waitFor({
            StartApp.screen.window.decorView.findViewsWithText(found.apply { clear() }, "下一步", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            found.any { it.isShown }
        }, 5000)
        found.first { it.isShown }.performClick()
        StartApp.follow(10000)
    }
}

package com.tordatix.coin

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

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }
}

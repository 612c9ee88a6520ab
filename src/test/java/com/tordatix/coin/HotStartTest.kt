package com.tordatix.coin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.vm.CommonShareVM
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.SplashAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/** Back from the background after longer than the back time: the splash shows as a hot start, then the main screen. */
class HotStartTest : BehindCheck() {

    @Test
    fun afterTheBackTimeInTheBackgroundTheSplashShowsAsHotStartAndMainComesBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val started = mutableListOf<Activity>()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { started += activity }
            override fun onActivityStopped(activity: Activity) { started -= activity }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        startToMain()
        val main = StartApp.screen as MainAct

        // the home key: every started screen of the app is paused and stopped
        for (activity in started.toList()) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
            ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performStop",
                from(Boolean::class.javaPrimitiveType, true), from(String::class.java, "home"))
        }
        Thread.sleep(AppConfig.backTime + 100L)
        // back from the launcher: the main screen starts again
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performRestart", from(Boolean::class.javaPrimitiveType, true))

        assertTrue(StartApp.waitFor({ StartApp.screen is SplashAct && StartApp.screen.isFinishing }, 10000))
        assertTrue((StartApp.screen as SplashAct).isHotStart)
        assertNull("the splash goes back, it starts no screen", shadowOf(app).peekNextStartedActivity())
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performResume",
            from(Boolean::class.javaPrimitiveType, true), from(String::class.java, "back"))
        assertFalse(main.isFinishing)
        assertEquals("main acted on the hot start", false, CommonShareVM.adInsertFromHot.value)
    }
}

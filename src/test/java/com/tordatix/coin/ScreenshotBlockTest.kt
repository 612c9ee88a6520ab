package com.tordatix.coin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.test.core.app.ApplicationProvider
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.SplashAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Out of review, the app's screens block screenshots (FLAG_SECURE), all but the splash. */
class ScreenshotBlockTest : BehindCheck() {

    @Test
    fun mainScreenBlocksScreenshotsTheSplashDoesNot() {
        val created = mutableListOf<Activity>()
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { created += activity }
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        startToMain()
        assertTrue(StartApp.screen is MainAct)
        assertEquals(FLAG_SECURE, StartApp.screen.window.attributes.flags and FLAG_SECURE)
        // the splash of the same start, when the server had already said the app is online
        assertEquals(0, created.last { it is SplashAct }.window.attributes.flags and FLAG_SECURE)
    }
}

/*
 * Reports foreground and background switches by counting activities that are started but not yet
 * stopped. action gets true when the count falls to zero, and false when it rises back to one
 * after a background report. Register it on the Application before the first activity starts so
 * the count stays accurate.
 */
package com.tordatix.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleListener(
    var action: (Boolean) -> Unit
) : Application.ActivityLifecycleCallbacks {

    private var countActivity = 0
    private var isBackground = false
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        countActivity++
        if (countActivity == 1 && isBackground) {
            // isBackground starts false, so the first launch fires nothing; only a return from
            // background reports false.
            isBackground = false
            action.invoke(isBackground)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        countActivity--
        if (countActivity <= 0 && !isBackground) {
            // Using <= 0 still reports background if the count went below zero, for example when
            // registered after an activity had already started.
            isBackground = true
            action(isBackground)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}

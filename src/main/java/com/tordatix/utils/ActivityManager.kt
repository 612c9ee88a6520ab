/*
 * Keeps a process-wide list of activities; finishAllActivities finishes those not already
 * finishing and empties it. Entries, and the references they hold, stay until removeActivity or
 * that call.
 */
package com.tordatix.utils

import android.app.Activity

object ActivityManager {
    private val activities = arrayListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun finishAllActivities() {
        for (activity in activities) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activities.clear()
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
}

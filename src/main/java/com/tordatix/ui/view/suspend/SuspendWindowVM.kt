package com.tordatix.ui.view.suspend

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.tordatix.ui.view.suspend.utils.SuspendUtil

/**
 * State of the floating windows: SuspendUtil.start puts a true LiveData under a service's id and
 * stop (or a new start) sets it false, which closes that service's window.
 */
object SuspendWindowVM {
    val mapService = HashMap<String, MutableLiveData<Boolean>>()

    /** Runs [function2] when the app may draw over other apps, else [function1] and opens the setting. */
    fun checkSuspendedWindowPermission(activity: Activity, function1: () -> Unit, function2: () -> Unit) {
        SuspendUtil().checkSuspendedWindowPermission(activity, no = function1, yes = function2)
    }
}

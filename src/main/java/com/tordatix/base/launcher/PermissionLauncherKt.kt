@file:JvmName("PermissionLauncherKt")

package com.tordatix.base.launcher

import android.app.Activity
import androidx.activity.result.ActivityResultCaller
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * Any other caller type reports false, which makes denials go to the denied path.
 */
fun ActivityResultCaller.shouldShowRequestPermissionRationale(permission: String): Boolean = when (this) {
    is Activity ->
        // This is an Activity, call the Activity-specific method
        ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    is Fragment ->
        // This is a Fragment, use its requireActivity() method and call the corresponding method
        ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
    else -> false // Return false by default
}

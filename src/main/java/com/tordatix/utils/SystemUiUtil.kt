package com.tordatix.utils

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The system bars of an activity's window, through androidx's compat classes.
 */
object SystemUiUtil {
    fun getInsetsController(activity: Activity): WindowInsetsControllerCompat =
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)

    /** null until the decor view is attached. */
    fun getRootWindowInsets(activity: Activity): WindowInsetsCompat? =
        ViewCompat.getRootWindowInsets(activity.window.decorView)
}

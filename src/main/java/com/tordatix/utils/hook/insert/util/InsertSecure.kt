package com.tordatix.utils.hook.insert.util

import android.app.Activity
import android.view.WindowManager

/**
 * While an insert ad shows over a page, the page's window is made secure (no screenshots or
 * screen recording of the ad).
 */
object InsertSecure {
    fun adInsertShow(act: Activity) {
        act.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

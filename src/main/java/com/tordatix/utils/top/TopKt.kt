@file:JvmName("TopKt")

package com.tordatix.utils.top

import android.content.res.Resources
import com.tordatix.utils.Utils

/**
 * Screen size and resources of the application context.
 */
fun getResources(): Resources = Utils.getApp().resources

val resources: Resources
    @JvmName("resourcesValue") get() = getResources()

fun getAppWidth() = getResources().displayMetrics.widthPixels

val appWidth: Int
    @JvmName("appWidthValue") get() = getAppWidth()

/** Height in pixels as a Float, as callers set it straight into View.y. */
val appHeight: Float
    get() = getResources().displayMetrics.heightPixels.toFloat()

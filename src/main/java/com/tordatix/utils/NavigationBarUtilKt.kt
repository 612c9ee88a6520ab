/*
 * Extension and top-level shortcuts that forward each call unchanged to NavigationBarUtil, passing
 * the receiver Activity as the activity argument.
 */
package com.tordatix.utils

import android.app.Activity

fun Activity.setNavigationBarColor(color: Any) {
    NavigationBarUtil.setNavigationBarColor(this, color)
}

fun getNavBarHeight(): Int {
    return NavigationBarUtil.getNavBarHeight()
}

fun Activity.hideNavigationBars() {
    NavigationBarUtil.hideNavigationBars(this)
}

fun Activity.isNavigationBarLight(): Boolean {
    return NavigationBarUtil.isNavigationBarLight(this)
}

fun Activity.isNavigationBarVisible(): Boolean {
    return NavigationBarUtil.isNavigationBarVisible(this)
}

/**
 * The argument order flips here: the receiver becomes the second parameter of
 * NavigationBarUtil.setNavigationBarLight.
 */
fun Activity.setNavigationBarLight(light: Boolean) {
    NavigationBarUtil.setNavigationBarLight(light, this)
}

fun Activity.showNavigationBars() {
    NavigationBarUtil.showNavigationBars(this)
}

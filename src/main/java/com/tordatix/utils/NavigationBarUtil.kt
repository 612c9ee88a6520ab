/*
 * Reads and changes an Activity's navigation bar: its height from a framework dimension, its
 * visibility and light-or-dark appearance through SystemUiUtil's insets controller and root
 * insets, and its color through the window.
 */
package com.tordatix.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowInsetsCompat
import com.tordatix.utils.top.getResources

class NavigationBarUtil {
    companion object {

        @SuppressLint("InternalInsetResource")
        fun getNavBarHeight(): Int {
            // Looks up the framework dimension named navigation_bar_height in the "android"
            // package and returns it in pixels.
            return getResources().run {
                getDimensionPixelSize(getIdentifier("navigation_bar_height", "dimen", "android"))
            }
        }

        fun hideNavigationBars(activity: Activity) {
            SystemUiUtil.getInsetsController(activity).hide(WindowInsetsCompat.Type.navigationBars())

        }

        /**
         * 检测底部导航栏字体是否是深色
         */
        fun isNavigationBarLight(activity: Activity): Boolean {
            return SystemUiUtil.getInsetsController(activity).isAppearanceLightNavigationBars
        }

        fun isNavigationBarVisible(activity: Activity): Boolean {
            val rootWindowInsets = SystemUiUtil.getRootWindowInsets(activity)
            // Treats missing root insets as visible, so the fallback answer is true.
            return rootWindowInsets?.isVisible(WindowInsetsCompat.Type.navigationBars()) ?: true
        }


        fun setNavigationBarColor(activity: Activity, color: Any) {
            // A String goes through Color.parseColor, for example "#FF0000"; an Int is used as a
            // packed ARGB color; any other type is ignored without error.
            if (color is String) {
                activity.window.navigationBarColor = Color.parseColor(color)
            } else if (color is Int) {
                activity.window.navigationBarColor = color
            }
        }

        /**
         * 设置底部导航栏字体是否深色
         */
        fun setNavigationBarLight(light: Boolean, activity: Activity) {
            SystemUiUtil.getInsetsController(activity).isAppearanceLightNavigationBars = light

        }

        fun showNavigationBars(activity: Activity) {
            SystemUiUtil.getInsetsController(activity).show(WindowInsetsCompat.Type.navigationBars())
        }
    }
}

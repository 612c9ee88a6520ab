@file:JvmName("DensityUtilKt")

package com.tordatix.utils

import android.util.TypedValue

/**
 * dp to px by the application's display density.
 */
fun dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Utils.getApp().resources.displayMetrics)

fun dp2px(dp: Int): Int = (dp2px(dp.toFloat()) + 0.5f).toInt()

@JvmName("floatDp2px")
fun Float.dp2px() = dp2px(this)

@JvmName("intDp2px")
fun Int.dp2px() = dp2px(this)

package com.tordatix.topon.bean

import android.view.ViewGroup

/**
 * A splash ad to show: its TopOn placement id and the container it is shown in.
 */
data class AdSplashBean(
    val adId: String,
    val view: ViewGroup
)

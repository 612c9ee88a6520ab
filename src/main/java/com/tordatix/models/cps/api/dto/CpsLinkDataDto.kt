/*
 * Holds the Douyin deeplink and password returned for a link; either may be null.
 */
package com.tordatix.models.cps.api.dto

import com.google.gson.annotations.SerializedName

data class CpsLinkDataDto(
    /** 抖音跳转链接 */
    @SerializedName("dy_deeplink")
    val dyDeeplink: String? = null,
    /** 抖音口令 */
    @SerializedName("dy_password")
    val dyPassword: String? = null
)

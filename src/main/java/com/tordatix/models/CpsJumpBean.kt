/*
 * Jump data for a buy click: deeplink plus fallback password.
 */
package com.tordatix.models

data class CpsJumpBean(
    val deeplink: String = "",
    val fallbackPassword: String = "",
)

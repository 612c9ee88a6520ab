/*
 * Holds status flags and optional configInfo; Config() gives all false with null info.
 */
package com.tordatix.base.bean.config

data class Config(
    val status: Boolean = false,
    val onlineStatus: Boolean = false,
    val goodFree: Boolean = false,
    val buyStatus: Boolean = false,
    val configInfo: String? = null
)

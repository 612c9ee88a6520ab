/*
 * Bundles insert and splash settings with a debug flag; none has a default.
 */
package com.tordatix.base.bean.configuration

data class ClickConfig(
    val insert: Insert,
    val isDebug: Boolean,
    val splash: Splash,
)

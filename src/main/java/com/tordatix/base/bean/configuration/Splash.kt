/*
 * Holds splash settings with a delay; click is mutable and defaults to 100.
 */
package com.tordatix.base.bean.configuration

data class Splash(
    val delay: Int,
    val ecpm: Int,
    var click: Int = 100,
    val isEnable: Boolean
)

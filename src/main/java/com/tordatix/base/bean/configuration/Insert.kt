/*
 * Holds insert settings; click is mutable and defaults to 100 when omitted.
 */
package com.tordatix.base.bean.configuration

data class Insert(
    val ecpm: Int,
    var click: Int = 100,
    val isEnable: Boolean
)

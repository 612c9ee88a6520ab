/*
 * Holds mutable screen-size and adaptation settings, defaulting to height 812 and width 374.
 */
package com.tordatix.base.config

data class AutoConfig(
    var height:Int = 812,
    var width:Int = 374,
    var isBaseWidth: Boolean = false,
    var enableAdapt: Boolean = true
)

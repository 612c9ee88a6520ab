/*
 * Holds statistics settings: an on/off switch plus optional threshold and weight configs.
 */
package com.tordatix.base.bean.statistics

import com.tordatix.statistics.constant.ThresholdConfig
import com.tordatix.statistics.constant.WeightConfig

data class StatisticsBean(
    var isEnable:Boolean = false,
    var thresholdConfig: ThresholdConfig? = null,
    var weightConfig: WeightConfig? = null
)

/*
 * Keeps process-wide statistics settings: setConfig parses JSON into StatisticsBean, replacing the
 * enable flag and any threshold or weight config present; setEnable overrides the flag afterwards.
 */
package com.tordatix.statistics.util

import com.tordatix.base.bean.statistics.StatisticsBean
import com.tordatix.statistics.constant.ThresholdConfig
import com.tordatix.statistics.constant.WeightConfig
import com.tordatix.http.HttpManager

object StatisticsConfigUtil {

    var thresholdConfig = ThresholdConfig()
    var weightConfig = WeightConfig()

    private var isEnable: Boolean = false

    fun setConfig(configContent: String?) {
        // Null or empty input leaves every setting unchanged.
        if (configContent.isNullOrEmpty()) return
        val statisticsBean = HttpManager.gson.fromJson(configContent, StatisticsBean::class.java)
        isEnable = statisticsBean.isEnable
        // A config absent from the JSON keeps the current value, initially the defaults.
        thresholdConfig = statisticsBean.thresholdConfig ?: thresholdConfig
        weightConfig = statisticsBean.weightConfig ?: weightConfig
    }

    fun setEnable(value: Boolean) {
        isEnable = value
    }

    fun isEnable() = isEnable
}

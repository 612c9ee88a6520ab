package com.tordatix.base.utils

import com.tordatix.base.config.AppConfig
import com.tordatix.base.config.CommonAdConfig
import com.tordatix.log.KLog

/**
 * Copies the switches of the common_config block into AppConfig; an entry the server does not
 * give leaves the app's own setting.
 */
object ConfigApplier {
    private const val BLOCK = "common_config"

    fun apply() {
        val block = RemoteConfigStore.getBlock(BLOCK)
        if (block.containsKey(CommonAdConfig.AD_CLOSE)) {
            AppConfig.isAdClose = RemoteConfigStore.isEnabled(BLOCK, CommonAdConfig.AD_CLOSE)
        }
        if (block.containsKey(CommonAdConfig.AD_SPLASH_2)) {
            AppConfig.isAdSplash2 = RemoteConfigStore.isEnabled(BLOCK, CommonAdConfig.AD_SPLASH_2)
        }
        if (block.containsKey(CommonAdConfig.COMMON_SPLASH_AD)) {
            AppConfig.isAdSplashEnable = RemoteConfigStore.isEnabled(BLOCK, CommonAdConfig.COMMON_SPLASH_AD)
        }
        // "2000,5000": the shortest and longest delay of an insert ad, in ms
        val range = RemoteConfigStore.get(BLOCK, CommonAdConfig.COMMON_INSERT_TIME_RANGE)
            .split(Regex("[^0-9]+")).filter { it.isNotEmpty() }.map { it.toInt() }
        if (range.size == 2) {
            AppConfig.insertTimeRange = arrayOf(range[0], range[1])
        }
        val timeOut = RemoteConfigStore.get(BLOCK, CommonAdConfig.TIME_OUT)
        if (timeOut.isNotEmpty() && timeOut.all { it.isDigit() }) {
            AppConfig.backTime = timeOut.toInt()
        }
        KLog.i("ConfigApplier 禁广=${AppConfig.isAdClose} 插屏=${AppConfig.insertTimeRange.toList()} 热启动=${AppConfig.backTime}")
    }
}

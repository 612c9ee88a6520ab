/*
 * Holds the string keys for persisted ad statistics. SHOW_SIZE_TYPE, AD_CLICK_SIZE, ECPM_SUM and
 * ECPM_AVERAGE also serve as prefixes that StaticsUtil joins with an ad type.
 */
package com.tordatix.statistics.constant

class StatisticsConstant {
    companion object {
        const val SHOW_SIZE_TYPE = "SHOW_SIZE_TYPE"
        const val AD_CLICK_SIZE = "AD_CLICK_SIZE"
        const val ALL_SHOW_SIZE = "ALL_SHOW_SIZE"
        const val ECPM_SUM = "ECPM_SUM"
        const val ECPM_AVERAGE = "ECPM_AVERAGE"
        const val STORE_TIME = "STORE_TIME"
        const val LTV_AD = "LTV_AD"
        // 观看广告事件只上报一次的标记
        const val LTV_WATCH_AD_REPORTED = "LTV_WATCH_AD_REPORTED"
        // 记录已上报到"第几档累计里程碑"的索引，-1 表示还没上报过任何一档
        const val LTV_REPORTED_INDEX = "LTV_REPORTED_INDEX"
    }
}

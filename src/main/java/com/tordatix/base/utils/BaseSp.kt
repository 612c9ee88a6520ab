package com.tordatix.base.utils

import com.tordatix.base.enums.TrafficType
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.sp.spPutString

/**
 * Stored state of the app's common config (what CommonConfigUtil last received) and start counts.
 */
object BaseSp {
    private const val PREFIX = "com.tordatix.common.base_sp."

    /** The configInfo JSON last received; RemoteConfigStore restores itself from it. */
    var configJson: String
        get() = spGetString(PREFIX + "config_json")
        set(value) = spPutString(PREFIX + "config_json", value)

    val config: String get() = configJson

    /** 0 = organic traffic, 1 = paid traffic. */
    @TrafficType
    var trafficType: Int
        get() = spGetInt(PREFIX + "traffic_type", TrafficType.ORGANIC)
        set(value) = spPutInt(PREFIX + "traffic_type", value)

    /** 1 = online, 0 = in review (audit); in review until the server says otherwise. */
    var onLineStatus: Int
        get() = spGetInt(PREFIX + "online_status", 0)
        set(value) = spPutInt(PREFIX + "online_status", value)

    /** 1 = this device is on the white list. */
    var writeList: Int
        get() = spGetInt(PREFIX + "write_list", 1)
        set(value) = spPutInt(PREFIX + "write_list", value)

    /** Paid content is free for a review (good rating) for everyone. */
    var commonFreeGood: Boolean
        get() = spGetBoolean(PREFIX + "common_free_good")
        set(value) = spPutBoolean(PREFIX + "common_free_good", value)

    val isCommonFreeGood: Boolean get() = commonFreeGood

    /** An entry of the app's own block (app_config) of the remote config, "" when not given. */
    fun getAppConfigWithKey(key: String) = RemoteConfigStore.get("app_config", key)

    fun incrementHotStartCount() = increment(PREFIX + "hot_start_count")

    fun incrementColdStartCount() = increment(PREFIX + "cold_start_count")

    private fun increment(key: String): Int {
        val count = spGetInt(key) + 1
        spPutInt(key, count)
        return count
    }
}

package com.tordatix.base.config

import com.tordatix.base.enums.TrafficType

data class DevConfig(
    /**
     * 是否在debug中
     */
    var isDebug: Boolean = false,

    /**
     * 日志Tag
     */
    var logPlex: String = "Soul",

    /**
     * 测试设备 ID
     */
    var testDeviceId: String = "",

    /**
     * 仅 Debug 使用: 强制指定本设备的流量类型, 为空则用传入的值
     */
    var testTrafficType: Int? = null
) {
    /**
     * 解析流量类型:
     * - release 环境: 始终用真实值 [hasOrder]
     * - debug + [testTrafficType] 非空: 强制使用该值
     * - debug + [testTrafficType] 为空: 退化到 [hasOrder] 真实值
     */
    fun resolveTrafficType(hasOrder: Boolean): Int {
        // Release builds ignore testTrafficType entirely, so a leftover debug override can never
        // change real traffic; true hasOrder maps to 1, false to 0.
        if (!isDebug) return if (hasOrder) 1 else 0
        return testTrafficType ?: if (hasOrder) 1 else 0
    }

    /**
     * 仅在 无有无订单 概念的位置使用:
     * - release 环境: 返回调用方传入的预设值
     * - debug + [testTrafficType] 非空: 强制使用该值
     * - debug + [testTrafficType] 为空: 退化到调用方预设值
     */
    fun resolveTrafficTypeWhenNoServer(@TrafficType defaultType: Int): Int {
        if (!isDebug) return defaultType
        return testTrafficType ?: defaultType
    }
}

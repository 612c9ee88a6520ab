package com.tordatix.models.dev

import android.os.Build
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BaseSp
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.RemoteConfigStore
import com.tordatix.utils.getDeviceId

/**
 * Builds the display rows for the dev screens. Rows are rebuilt from current state on every call
 * and nothing is cached here.
 */
object DevStatusSnapshot {

    fun runtimeRows(): List<DevStatusRow> {
        return listOf(
            DevStatusRow(
                title = "审核模式",
                value = if (BasicUtil.isAudit) "审核中" else "已上线",
                valueColor = if (BasicUtil.isAudit) 0xFFFF9800.toInt() else 0xFF4CAF50.toInt()
            ),
            DevStatusRow(
                title = "白名单",
                value = if (BasicUtil.isInWriteList) "在白名单" else "不在白名单",
                valueColor = if (BasicUtil.isInWriteList) 0xFFFF9800.toInt() else 0xFFB0BEC5.toInt()
            ),
            DevStatusRow(
                title = "流量类型",
                value = if (BasicUtil.isPaidTraffic) "买量" else "自然",
                valueColor = if (BasicUtil.isPaidTraffic) 0xFF42A5F5.toInt() else 0xFFB0BEC5.toInt()
            ),
            DevStatusRow(
                title = "全天好评",
                value = if (BaseSp.isCommonFreeGood) "已开启" else "未开启",
                valueColor = if (BaseSp.isCommonFreeGood) 0xFFFF9800.toInt() else 0xFFB0BEC5.toInt()
            ),
            DevStatusRow(
                title = "是否进广告",
                value = if (BasicUtil.isPure) "不进广告" else "允许进广告",
                valueColor = if (BasicUtil.isPure) 0xFFFF9800.toInt() else 0xFF4CAF50.toInt()
            ),
            DevStatusRow(
                title = "远程禁用广告",
                value = if (BasicUtil.isAdClose) "已禁用" else "未禁用",
                valueColor = if (BasicUtil.isAdClose) 0xFFFF9800.toInt() else 0xFFB0BEC5.toInt()
            )
        )
    }

    fun deviceRows(): List<DevStatusRow> {
        return listOf(
            DevStatusRow("设备 ID", getDeviceId()),
            DevStatusRow("渠道", AppConfig.channel.ifBlank { "-" }),
            DevStatusRow("机型", Build.MODEL.ifBlank { "-" }),
            DevStatusRow("系统", "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")
        )
    }

    fun commonConfigRows(): List<DevStatusRow> {
        // Loads the store before reading, so opening this screen first still shows the stored
        // blocks.
        RemoteConfigStore.ensureLoaded()
        val block = RemoteConfigStore.getBlock("common_config")
        // A missing or empty block collapses to one "未下发" row instead of a list of "-" rows.
        if (block.isEmpty()) {
            return listOf(DevStatusRow("common_config", "未下发", valueColor = 0xFFFF9800.toInt()))
        }
        return COMMON_LABELS.map { (key, label) ->
            DevStatusRow(label, formatDualValue(block[key]))
        }
    }

    fun shieldConfigRows(): List<DevStatusRow> {
        RemoteConfigStore.ensureLoaded()
        val block = RemoteConfigStore.getBlock("shield_config")
        if (block.isEmpty()) {
            return listOf(DevStatusRow("shield_config", "未下发", valueColor = 0xFFFF9800.toInt()))
        }

        // Counts every key in the block, including keys with no label below. The header total can
        // therefore exceed the number of rows shown.
        val enabledCount = block.count { it.value.effectiveValue() == "1" }
        return buildList {
            add(
                DevStatusRow(
                    title = "风控开关",
                    value = "${enabledCount} / ${block.size} 项开启",
                    valueColor = if (enabledCount > 0) 0xFFFF9800.toInt() else 0xFFB0BEC5.toInt()
                )
            )
            // Rows follow SHIELD_LABELS order. Labelled keys absent from the block get no row, so
            // they are never shown as "关闭".
            SHIELD_LABELS.forEach { (key, label) ->
                val effective = block[key] ?: return@forEach
                val on = effective.effectiveValue() == "1"
                add(
                    DevStatusRow(
                        title = label,
                        value = if (on) "开启" else "关闭",
                        valueColor = if (on) 0xFFFF9800.toInt() else 0xFFB0BEC5.toInt()
                    )
                )
            }
        }
    }

    fun clickConfigRows(): List<DevStatusRow> {
        RemoteConfigStore.ensureLoaded()
        val block = RemoteConfigStore.getBlock("click_config")
        if (block.isEmpty()) {
            return listOf(DevStatusRow("click_config", "未下发", valueColor = 0xFFFF9800.toInt()))
        }
        return CLICK_LABELS.map { (key, label) ->
            DevStatusRow(label, formatDualValue(block[key]))
        }
    }

    fun rawConfigText(): String {
        // A blank cache shows a placeholder, so the copy button then copies that placeholder text.
        return BasicUtil.config.ifBlank { "(无本地 configInfo 缓存)" }
    }

    // Value at the current traffic index, falling back to the first entry
    private fun List<String>.effectiveValue(): String {
        if (isEmpty()) return ""
        return getOrNull(RemoteConfigStore.trafficIndex) ?: firstOrNull().orEmpty()
    }

    /**
     * Index 0 is the natural value and index 1 the paid one. For example, ["3","8"] with
     * trafficIndex 1 gives "自然=3 · 买量=8 · 生效=8". A single entry ["3"] gives just "3", and a null
     * or empty list gives "-".
     */
    private fun formatDualValue(value: List<String>?): String {
        if (value.isNullOrEmpty()) return "-"
        val natural = value.getOrNull(0).orEmpty().ifBlank { "-" }
        val payment = value.getOrNull(1).orEmpty().ifBlank { "-" }
        // Same fallback as effectiveValue. A blank entry displays as "-".
        val effective = (value.getOrNull(RemoteConfigStore.trafficIndex) ?: value.firstOrNull().orEmpty())
            .ifBlank { "-" }
        return if (value.size >= 2) {
            "自然=$natural · 买量=$payment · 生效=$effective"
        } else {
            effective
        }
    }

    /**
     * linkedMapOf keeps insertion order, so the rows appear in this order. Keys missing from the
     * block show "-".
     */
    private val COMMON_LABELS = linkedMapOf(
        "time_out" to "热启动超时",
        "common_splash_ad" to "开屏广告",
        "ad_splash_2" to "双开屏",
        "common_insert_time_range" to "插屏间隔",
        "ad_close" to "远程禁广",
        "common_uninstall" to "假卸载",
        "free_good_common" to "强制好评"
    )

    private val SHIELD_LABELS = linkedMapOf(
        "vpn" to "VPN 检测",
        "developer_mode" to "开发者模式检测",
        "click_user_agreement" to "用户协议点击",
        "click_privacy_policy" to "隐私政策点击",
        "package_install" to "安装来源",
        "http_config" to "网络配置",
        "emulator" to "模拟器",
        "sim_card" to "SIM 卡",
        "user_login_record" to "激活记录",
        "wechat_not_installed" to "未装微信",
        "douyin_not_installed" to "未装抖音"
    )

    private val CLICK_LABELS = linkedMapOf(
        "click_isDebug" to "点击率调试",
        "splash_isEnable" to "开屏点击率",
        "splash_ecpm" to "开屏 ECPM",
        "splash_click" to "开屏点击率%",
        "splash_delay" to "开屏延迟(ms)",
        "insert_isEnable" to "插屏点击率",
        "insert_ecpm" to "插屏 ECPM",
        "insert_click" to "插屏点击率%"
    )
}

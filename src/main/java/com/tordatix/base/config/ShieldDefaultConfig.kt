/*
 * Supplies a fixed local list of shield switches keyed by ShieldConfigKey constants, where "1"
 * means on and "0" means off. It also derives the set of enabled keys from that list. Of the
 * eleven entries, VPN and Douyin-not-installed are off and the other nine are on.
 */
package com.tordatix.base.config

import com.tordatix.base.bean.configuration.CommonConfigItem

/**
 * 拦截开关的本地默认配置。
 *
 * 请注意此处的默认配置，尤其注意**未安装是否提示**的开关。
 */
object ShieldDefaultConfig {

    /**
     * 默认配置项列表。
     *
     * 每个配置项包含 key（与 [ShieldConfigKey] 中的常量一致）和 value（"1" 表示开启，"0" 表示关闭）。
     */
    val items: List<CommonConfigItem> = listOf(
        CommonConfigItem(key = ShieldConfigKey.VPN, value = "0"),
        CommonConfigItem(key = ShieldConfigKey.DEVELOPER_MODE, value = "1"),
        CommonConfigItem(key = ShieldConfigKey.CLICK_USER_AGREEMENT, value = "1"),
        CommonConfigItem(key = ShieldConfigKey.CLICK_PRIVACY_POLICY, value = "1"),
        CommonConfigItem(key = ShieldConfigKey.PACKAGE_INSTALL, value = "1"),
        CommonConfigItem(key = ShieldConfigKey.HTTP_CONFIG, value = "1"),
        CommonConfigItem(key = ShieldConfigKey.EMULATOR, value = "1"),
        CommonConfigItem(key = ShieldConfigKey.SIM_CARD, value = "1"),
        CommonConfigItem(key = ShieldConfigKey.USER_LOGIN_RECORD, value = "1"),
        CommonConfigItem(key = ShieldConfigKey.WECHAT_NOT_INSTALLED, value = "1"),
        CommonConfigItem(key = ShieldConfigKey.DOUYIN_NOT_INSTALLED, value = "0"),
    )

    /**
     * 获取所有值为 "1" 的 key 集合。
     *
     * @return 值为 "1" 的配置 key 集合
     */
    fun enabledKeys(): Set<String> {
        // Keeps entries whose value is exactly "1" and whose key is non-empty, then removes
        // duplicates with toSet. With the defaults above this gives nine keys, and it is rebuilt
        // on every call. mapNotNull only narrows the type, since the filter already drops null
        // keys.
        return items
            .filter { it.value == "1" && !it.key.isNullOrEmpty() }
            .mapNotNull { it.key }
            .toSet()
    }
}

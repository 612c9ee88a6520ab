package com.tordatix.base.config

/**
 * 拦截开关的 Key 常量。
 *
 * 对应 [com.tordatix.base.bean.configuration.CommonConfigItem] 配置项的 key 字段。
 */
class ShieldConfigKey {

    /**
     * These strings must match the key field of CommonConfigItem exactly, including case; renaming
     * one silently breaks its match with stored or default items.
     */
    companion object {

        /** VPN 检测开关 */
        const val VPN = "vpn"

        /** 开发者模式检测开关 */
        const val DEVELOPER_MODE = "developer_mode"

        /** 用户协议点击开关 */
        const val CLICK_USER_AGREEMENT = "click_user_agreement"

        /** 隐私政策点击开关 */
        const val CLICK_PRIVACY_POLICY = "click_privacy_policy"

        /** 安装包开关 */
        const val PACKAGE_INSTALL = "package_install"

        /** HTTP 配置检测开关 */
        const val HTTP_CONFIG = "http_config"

        /** 模拟器检测开关 */
        const val EMULATOR = "emulator"

        /** SIM 卡检测开关 */
        const val SIM_CARD = "sim_card"

        /** 用户登录记录开关 */
        const val USER_LOGIN_RECORD = "user_login_record"

        /** 未安装微信提示开关 */
        const val WECHAT_NOT_INSTALLED = "wechat_not_installed"

        /** 未安装抖音提示开关 */
        const val DOUYIN_NOT_INSTALLED = "douyin_not_installed"
    }
}

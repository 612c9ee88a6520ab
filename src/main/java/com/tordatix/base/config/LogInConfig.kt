/*
 * Holds mutable login-screen options: night mode, gradient colours, background image resource,
 * hidden QQ and phone login entries, and the agreement checkbox's initial state.
 */
package com.tordatix.base.config

/**
 * defaultAgree reads AppConfig.channel whenever an instance uses the default, so the "huawei"
 * channel starts unchecked.
 */
data class LogInConfig(
    /**
     * 夜间模式
     */
    var isNight: Boolean = true,

    /**
     * 渐变主色
     */
    var firstColor: String? = null,

    /**
     * 渐变次色
     */
    var secondColor: String? = null,

    /**
     * 背景图
     */
    var bgRes: Int = -1,

    /**
     * 隐藏QQ登录
     */
    var goneQQ: Boolean = true,

    /**
     * 隐藏手机登录
     */
    var gonePhone: Boolean = true,

    /**
     *  勾选协议的默认值，true为勾选，华为渠道默认不勾选
     */
    var defaultAgree: Boolean = AppConfig.channel != "huawei",
)

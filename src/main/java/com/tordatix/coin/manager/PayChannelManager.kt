/*
 * Decides once which payment options to show and which to preselect, using the config value
 * pay_channel_type and the flag pay_default_wechat, both read through BasicUtil. The first read of
 * state runs calculateState, and every later read returns that same State, so config changes made
 * after that first read are not seen.
 */
package com.tordatix.coin.manager

import com.tordatix.base.utils.BasicUtil

object PayChannelManager {

    // 数据类：用于存储支付通道状态
    data class State(
        val showWechat: Boolean,
        val showAlipay: Boolean,
        val alipayFirst: Boolean,
        val defaultType: Int
    )

    // 常量
    const val TYPE_WECHAT = 0
    const val TYPE_ALIPAY = 1

    // by lazy 代理，确保线程安全在第一次创建
    val state: State by lazy {
        calculateState()
    }

    private fun calculateState(): State {
        val appAct = BasicUtil
        val channelType = appAct.getConfigWithKey("pay_channel_type")
        val defaultWechat = appAct.isEnableConfigWithKey("pay_default_wechat")

        // Branches are tried in order, so a type of "1" or "2" overrides the flag: type "2" with
        // pay_default_wechat enabled still shows Alipay alone. Any other type value falls through
        // to the flag.
        return when {
            // 优先级 1: 强制显示微信
            channelType == "1" -> {
                State(showWechat = true, showAlipay = false, alipayFirst = false, defaultType = TYPE_WECHAT)
            }

            // 优先级 2: 强制显示支付宝
            channelType == "2" -> {
                State(showWechat = false, showAlipay = true, alipayFirst = false, defaultType = TYPE_ALIPAY)
            }

            // 优先级 3: 默认微信优先
            defaultWechat -> {
                State(showWechat = true, showAlipay = true, alipayFirst = false, defaultType = TYPE_WECHAT)
            }

            // 默认: 支付宝优先
            else -> {
                State(showWechat = true, showAlipay = true, alipayFirst = true, defaultType = TYPE_ALIPAY)
            }
        }
    }
}

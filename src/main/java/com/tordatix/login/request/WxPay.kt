package com.tordatix.login.request

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tordatix.login.WechatUtil
import com.tordatix.login.bean.WxPayBean

/**
 * 微信支付: sends the signed order to WeChat; WechatUtil hands the pay answer to resp.
 */
class WxPay {
    private var action: ((success: Boolean, content: Throwable) -> Unit)? = null

    fun pay(info: WxPayBean, action: (success: Boolean, content: Throwable) -> Unit) {
        if (!WechatUtil.isInstallWeChat()) {
            action(false, Throwable("wx is not install"))
            return
        }
        this.action = action
        val req = PayReq().apply {
            appId = info.appId
            partnerId = info.partnerId
            prepayId = info.prepayId
            nonceStr = info.nonceStr
            timeStamp = info.timeStamp
            packageValue = info.packageValue
            sign = info.sign
        }
        if (WechatUtil.api?.sendReq(req) != true) {
            this.action = null
            action(false, Throwable("wx pay request not sent"))
        }
    }

    fun resp(resp: BaseResp) {
        // 0 成功, -1 错误, -2 用户取消
        action?.invoke(resp.errCode == 0, Throwable("pay code:${resp.errCode} ${resp.errStr ?: ""}"))
        action = null
    }
}

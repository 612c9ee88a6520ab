/*
 * Runs WeChat sign-in in two steps. login sends an snsapi_userinfo auth request and stores the
 * callbacks. resp later handles WeChat's reply: on errCode 0, the code is exchanged for a token,
 * then a profile, then an app login inside MainScope. An error at any stage, or a non-zero
 * errCode, reaches the stored failed callback.
 */
package com.tordatix.login.request

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tordatix.login.WechatUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WxLogin{
    private val wechatRequest = WechatRequest()

    /**
     * These are read by resp. If resp runs before login has stored them, results are silently
     * dropped.
     */
    private var actionWeChatSuccess: (() -> Unit)? = null
    private var actionWeChatFailed: ((Throwable) -> Unit)? = null


    /**
     * 微信登录
     */
    fun login(success: () -> Unit, failed: (Throwable) -> Unit) {
        if (!WechatUtil.isInstallWeChat()) {
            failed.invoke(Throwable("wx is not install"))
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        WechatUtil.api?.sendReq(req)
        actionWeChatSuccess = success
        actionWeChatFailed = failed
    }

    fun resp(resp: BaseResp) {
        // 0表示成功
        if (resp.errCode == 0) {
            // Only a successful reply is cast, so resp must receive the reply to a SendAuth
            // request.
            val code = (resp as SendAuth.Resp).code
            wechatRequest.getAccessToken(code, WechatUtil.appId, WechatUtil.secret, { wxTokenBean ->
                wechatRequest.getWxUserInfo(wxTokenBean, { wxUserInfo ->
                    MainScope().launch {
                        fetchUserInfo(wxUserInfo, {
                            actionWeChatFailed?.invoke(it)
                        }) {
                            // 登录成功
                            actionWeChatSuccess?.invoke()
                        }
                    }

                }, {
                    actionWeChatFailed?.invoke(it)
                })

            }, {
                actionWeChatFailed?.invoke(it)
            })

        } else {
            actionWeChatFailed?.invoke(Throwable("failed error code :${resp.errCode}"))
        }
    }

    companion object {
        private const val TAG = "WxLogin"

    }
}

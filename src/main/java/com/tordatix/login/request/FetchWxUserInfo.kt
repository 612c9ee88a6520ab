/*
 * Fetches the WeChat profile for a token's access_token and openid with a GET on the IO dispatcher
 * and parses it as WxUserInfoBean. Any thrown error goes to failed, and a null token field is sent
 * as an empty string.
 */
package com.tordatix.login.request

import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.login.bean.WXTokenBean
import com.tordatix.login.bean.WxUserInfoBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchWxUserInfo(
    wxTokenBean: WXTokenBean, success: (WxUserInfoBean) -> Unit, failed: (Throwable) -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            HttpUtils.get(wxApi("https://api.weixin.qq.com/sns/userinfo?"))
                .addParam("access_token", wxTokenBean.access_token ?: "")
                .addParam("openid", wxTokenBean.openid ?: "")
                .asResponse<WxUserInfoBean>()
        }
    }.onSuccess {
        success.invoke(it)
    }.onFailure {
        failed.invoke(it)
    }
}

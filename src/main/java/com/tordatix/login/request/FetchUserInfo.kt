/*
 * Exchanges a WeChat profile for an app login token by posting its openid, nickname and avatar
 * URL, along with the common headers and request fields, on the IO dispatcher. A network or parse
 * error goes to failed. So does a response whose isSuccess() is false. Otherwise the code stores
 * the token from the response and sets openId and isLogIn in CommonUserVM. It calls success only
 * after UserInfoUtil.getUserInfo calls back.
 */
package com.tordatix.login.request

import androidx.lifecycle.MutableLiveData

import com.tordatix.base.utils.UserInfoUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonInfoRequest
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.login.bean.WxUserInfoBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchUserInfo(
    wxTokenBean: WxUserInfoBean,
    failed: (Throwable) -> Unit,
    success: () -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            HttpUtils.post("user-info/login/wx")
                .addCommonHeard()
                .addCommonRequest()
                .addCommonInfoRequest()
                .addParam("openId", wxTokenBean.openid ?: "")
                .addParam("nickName", wxTokenBean.nickname ?: "")
                .addParam("avatarUrl", wxTokenBean.headimgurl ?: "")
                .asResponse<BaseResponse<String>>()
        }
    }.onFailure {
        failed(it)
    }.onSuccess {
          if (!it.isSuccess()) {
            failed(Throwable(it.msg))
            return
        }
        CommonUserVM.openId.value = wxTokenBean.openid
        (CommonUserVM.userToken as MutableLiveData<String>).value = it.result
        CommonUserVM.isLogIn.value = true
        // success is reported once the user info has been loaded
        UserInfoUtil.getUserInfo {
            success.invoke()
        }
    }
}

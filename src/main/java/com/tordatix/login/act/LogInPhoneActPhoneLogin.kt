/*
 * Logs in with a phone number and SMS code. The POST carries the common headers and parameters,
 * and the phone is sent as both nickName and openId. The call runs on the IO dispatcher. On a
 * successful response, the phone, the returned token and the logged-in flag are written into the
 * shared CommonUserVM. A thrown error or a refusal from the server goes to failed.
 */
package com.tordatix.login.act

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.utils.UserInfoUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonInfoRequest
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 手机登录方法
 */
suspend fun LogInPhoneAct.phoneLogin(phone: String, code: String,failed:((Throwable)->Unit),success:(()->Unit)) {
    val request = HttpUtils.post("user-info/login/phone")
        .addCommonHeard()
        .addCommonRequest()
        .addCommonInfoRequest()
        .addParam("nickName", phone)
        .addParam("openId", phone)
        .addParam("verifyCode", code)
    // runCatching turns network and parsing exceptions into the onFailure branch.
    runCatching {
        withContext(Dispatchers.IO) {
            val deferred = async { phoneLoginRequest(request) }
            // The request keeps a handle on its running call.
            request.deferred = deferred
            deferred.await()
        }
    }.onFailure {
        loadDialog.hideDialog()
        failed.invoke(it)
    }.onSuccess { response ->
        loadDialog.hideDialog()
        if (response.isSuccess) {
            CommonUserVM.openId.value =phone
            (CommonUserVM.userToken as MutableLiveData<String?>).value = response.result
            CommonUserVM.isLogIn.value = true
            // success runs only after the user-info fetch calls back.
            UserInfoUtil.getUserInfo {
                success.invoke()
            }
        }else{
            failed.invoke(Throwable(response.message))
        }
    }
}

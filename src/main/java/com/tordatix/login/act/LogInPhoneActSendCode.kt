/*
 * Asks the server to text a login code to a phone. The request carries the app's package name and
 * the phone, and runs on the IO dispatcher. The result is handled back in the caller's context,
 * and the loading dialog is hidden on every outcome. Only a successful response shows the sent
 * toast and starts the countdown. A server refusal or an exception shows the retry toast, and
 * exceptions are also logged.
 */
package com.tordatix.login.act

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.Request
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

suspend fun LogInPhoneAct.getVerificationCode(phone: String) {
    val request = HttpUtils.post("sms-info/code/login/send")
        .addParam("pkg", Utils.getApp().packageName)
        .addParam("phone", phone)
    runCatching {
        withContext(Dispatchers.IO) {
            val deferred = async { verificationCodeRequest(request) }
            // The request keeps a handle on its running call.
            request.deferred = deferred
            deferred.await()
        }
    }.onSuccess {
        loadDialog.hideDialog()
        if (it.isSuccess) {
            toast("验证码已发送")
            startCountDown()
        } else {
            toast("发送失败，请重试")
        }
    }.onFailure {
        KLog.e("发送验证码异常 :$it ")
        loadDialog.hideDialog()
        toast("发送失败，请重试")
    }
}

/**
 * Reads the body into BaseResponse<Any>, because this call only needs the success flag.
 */
private suspend fun verificationCodeRequest(request: Request): BaseResponse<Any> {
    val response = execute(request, getCoreService())
    // A missing body throws, which reaches the onFailure branch.
    val body = response.body() ?: throw Throwable("request body is null")
    return if (BaseResponse::class.java.name == String::class.java.name) {
        body.string() as BaseResponse<Any>
    } else {
        HttpManager.gson.fromJson(body.string(), object : TypeToken<BaseResponse<Any>>() {}.type)
    }
}

/*
 * Activates this device with the server and then logs in by device to obtain a token, which is
 * stored in CommonUserVM.userToken. active posts to the activation endpoint and, only on a success
 * response, calls getToken. getToken posts to the login endpoint and saves the response result
 * before invoking success. Both build the request with the common headers and fields, run the call
 * in an async block on the IO dispatcher, and parse the body as BaseResponse<String>. Thrown
 * errors, null bodies and non-success codes all reach the error callback.
 */
package com.tordatix.base.utils

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoginUtil {

    companion object{

        /**
         * 激活
         */
        suspend fun active(
            success: (() -> Unit)? = null,
            error: (Throwable) -> Unit
        ){
            val request = HttpUtils.post("user-info/active/device")
                .addCommonHeard()
                .addCommonRequest()
                .addCommonInfoRequest()
            runCatching {
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        // A null body throws inside async; the throw surfaces at await, and
                        // runCatching passes it to onFailure and then to error.
                        val body = request.execute(getCoreService()).body()
                            ?: throw Throwable("request body is null")
                        HttpManager.gson.fromJson<BaseResponse<String>>(
                            body.string(),
                            object : TypeToken<BaseResponse<String>>() {}.type
                        )
                    }
                    request.deferred = deferred
                    deferred.await()
                }
            }.onSuccess { response ->
                if(response.isSuccess){
                    // 激活成功，获取令牌
                    getToken(
                        success=success,
                        error=error
                    )
                } else{
                    // A non-success code skips the token request, so a code of 500 reports "code
                    // is 500" and success is never called.
                    error(Throwable("code is ${response.code}"))
                }
            }.onFailure { t ->
                KLog.i("激活失败")
                error(t)
            }
        }

        suspend fun getToken(
            success: (() -> Unit)? = null,
            error: (Throwable) -> Unit,
        ){
            KLog.i("设备号登录获取 token")
            val request = HttpUtils.post("user-info/login/device")
                .addCommonHeard()
                .addCommonRequest()
                .addCommonInfoRequest()
            runCatching {
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        val body = request.execute(getCoreService()).body()
                            ?: throw Throwable("request body is null")
                        HttpManager.gson.fromJson<BaseResponse<String>>(
                            body.string(),
                            object : TypeToken<BaseResponse<String>>() {}.type
                        )
                    }
                    request.deferred = deferred
                    deferred.await()
                }
            }.onSuccess { response ->
                if(response.isSuccess){
                    // 登录成功，保存令牌
                    (CommonUserVM.userToken as MutableLiveData<String>).value = response.result
                    // success runs only after the token is stored, so it can read userToken.
                    success?.invoke()
                } else{
                    error(Throwable("code is ${response.code}"))
                }
            }.onFailure { t ->
                error(t)
            }
        }

    }

}

/*
 * Runs three HTTP GETs for a WeChat login: it trades an authorization code for a token, uses that
 * token and openid to fetch the WeChat profile, then sends the profile as JSON to a backend
 * endpoint. Each method starts a coroutine in a new MainScope and runs the request and Gson
 * parsing inside an async block on Dispatchers.IO. It stores that Deferred on the request, awaits
 * it, and hands the result to success or failed on the main dispatcher. getWxUserInfo takes the
 * WXTokenBean that getAccessToken delivers, so those two calls run in that order.
 */
package com.tordatix.login.request

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.login.bean.WXTokenBean
import com.tordatix.login.bean.WxUserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

class WechatRequest {

    companion object {

        private const val WX_LOGIN_API = "https://api.weixin.qq.com/sns/oauth2/access_token?"
        private const val WX_USER_INFO_API = "https://api.weixin.qq.com/sns/userinfo?"

        /**
         * A token response counts as success only when expires_in equals this value exactly; any
         * other value is reported through failed.
         */
        private const val WX_LOGIN_SUCCESS = 7200
        private const val TAG = "WechatRequest"
    }

    /**
     * 获取access token
     */
    fun getAccessToken(
        code: String, appid: String, secret: String,
        success: (WXTokenBean) -> Unit, failed: (err: Throwable) -> Unit
    ) {
        // MainScope runs on Dispatchers.Main, so both callbacks run on the main thread even though
        // the network work runs on IO.
        MainScope().launch {
            val request = HttpUtils.get(wxApi(WX_LOGIN_API))
                .addParam("appid", appid)
                .addParam("secret", secret)
                .addParam("grant_type", "authorization_code")
                .addParam("code", code)

            // runCatching turns any throwable into a failed Result: the null-body Throwable, Gson
            // parse errors and request exceptions.
            val response = runCatching {
                withContext(Dispatchers.IO) {
                    val async = async {
                        val body: ResponseBody? = request.execute(coreService).body()
                        if (body == null) {
                            throw Throwable("request body is null")
                        }
                        val data: WXTokenBean = HttpManager.gson.fromJson(
                            body.string(),
                            object : TypeToken<WXTokenBean>() {}.type
                        )
                        return@async data
                    }
                    // The Deferred is assigned to the request before await, so it is set while the
                    // call is still in flight.
                    request.deferred = async
                    return@withContext async.await()
                }
            }
            // onSuccess and exceptionOrNull are mutually exclusive on a Result, so exactly one of
            // success or failed fires per call.
            response.onSuccess { it ->
                if (it.expires_in == WX_LOGIN_SUCCESS) {
                    success(it)
                } else {
                    // A response with another expires_in still parsed without error, so its
                    // errcode becomes the failure message.
                    val throwable =
                        Throwable("err_code:${it.errcode}")
                    failed(throwable)
                }
            }
            response.exceptionOrNull()?.let {
                failed(it)
            }
        }
    }

    /**
     * Serializes the whole WxUserInfoBean to JSON and sends it as the single userInfo query
     * parameter; success carries no data.
     */
    fun getUserInfo(
        wxTokenBean: WxUserInfoBean,
        success: () -> Unit, failed: (err: Throwable) -> Unit
    ) {
        MainScope().launch {
            val request = HttpUtils.get(wxApi("https://api.example/user/wechat"))
                .addParam("userInfo", HttpManager.gson.toJson(wxTokenBean))

            val response = runCatching {
                withContext(Dispatchers.IO) {
                    val async = async {
                        val body: ResponseBody? = request.execute(coreService).body()
                        if (body == null) {
                            throw Throwable("request body is null")
                        }
                        val data: BaseResponse<String> = HttpManager.gson.fromJson(
                            body.string(),
                            object : TypeToken<BaseResponse<String>>() {}.type
                        )
                        return@async data
                    }
                    request.deferred = async
                    return@withContext async.await()
                }
            }
            response.onSuccess {
                // The backend's own result decides the outcome: a parsed BaseResponse whose
                // isSuccess is false goes to failed with failedMsg as its message.
                if (it.isSuccess()) success() else failed(Throwable(it.failedMsg()))
            }
            response.exceptionOrNull()?.let {
                failed(it)
            }
        }
    }

    /**
     * Takes access_token and openid from the WXTokenBean returned by getAccessToken.
     */
    fun getWxUserInfo(
        wxTokenBean: WXTokenBean,
        success: (WxUserInfoBean) -> Unit,
        failed: (err: Throwable) -> Unit
    ) {
        MainScope().launch {
            val request = HttpUtils.get(wxApi(WX_USER_INFO_API))
                .addParam("access_token", wxTokenBean.access_token)
                .addParam("openid", wxTokenBean.openid)

            val response = runCatching {
                withContext(Dispatchers.IO) {
                    val async = async {
                        val body: ResponseBody? = request.execute(coreService).body()
                        if (body == null) {
                            throw Throwable("request body is null")
                        }
                        val data: WxUserInfoBean = HttpManager.gson.fromJson(
                            body.string(),
                            object : TypeToken<WxUserInfoBean>() {}.type
                        )
                        return@async data
                    }
                    request.deferred = async
                    return@withContext async.await()
                }
            }
            // Any body that parses is passed to success; its fields are not checked here.
            response.onSuccess {
                success(it)
            }
            response.exceptionOrNull()?.let {
                failed(it)
            }
        }
    }

}

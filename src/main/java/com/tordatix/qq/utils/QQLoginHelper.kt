/*
 * Runs QQ third-party login from start to finish. The Tencent SDK authorizes the user, the
 * returned token and openid are used to fetch the QQ profile, and the avatar, nickname and openid
 * are then posted to the app's own login endpoint. init must run before login, and the host
 * activity must forward onActivityResult here so the SDK result reaches the shared listener. The
 * callbacks live in object-level fields, so each login call replaces the callbacks of the previous
 * one.
 */
package com.tordatix.qq.utils

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.tordatix.base.utils.UserInfoUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonInfoRequest
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * @Desc qq第三方登录
 */
object QQLoginHelper {

    /**
     * Set only by init; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTencent: Tencent

    private var actionSuccess: (() -> Unit)? = null

    private var actionFailed: ((Throwable) -> Unit)? = null

    fun init(appId: String, application: Application) {
        mTencent = Tencent.createInstance(appId, application)
    }

    /**
     * QQ 登录入口
     */
    fun login(
        context: FragmentActivity,
        success: () -> Unit,
        failed: (Throwable) -> Unit
    ) {
        KLog.i("QQ 登录")
        // Kept in fields because they are invoked later, from SDK listeners and from the coroutine
        // in loginWithQQ.
        actionSuccess = success
        actionFailed = failed
        mTencent.login(context, "all", tencentLoginListener)
    }

    /**
     * One instance serves both the direct login call and onActivityResult, so both paths end in
     * getInfo.
     */
    private val tencentLoginListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            // A null or empty response only logs and returns; the failed callback is not invoked
            // here.
            response ?: return KLog.i("返回为空,登录失败")
            response as JSONObject
            if (response.length() == 0) {
                KLog.i("返回为空,登录失败")
                return
            }
            KLog.i("登录成功")
            this@QQLoginHelper.getInfo(response)
        }

        override fun onWarning(code: Int) {
        }

        override fun onError(error: UiError?) {
            KLog.i("登录失败:$error")
            // When error is null the Throwable is created with a null message.
            actionFailed?.invoke(Throwable(error?.errorMessage))
        }

        override fun onCancel() {
            KLog.i("取消登录")
            actionFailed?.invoke(Throwable("取消登录"))
        }
    }

    /**
     * 授权结果回调
     */
    fun getInfo(response: JSONObject) {
        KLog.i("onComplete2: JSONObject的值：" + response)
        // JSONObject.getString throws JSONException if any of these three keys is absent.
        val accessToken = response.getString("access_token")
        val expires = response.getString("expires_in")
        val openId = response.getString("openid")
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(expires) || TextUtils.isEmpty(openId))
            return
        // The token and openid must be set before qqToken is read for the UserInfo request below,
        // because that request is built from them.
        mTencent.setAccessToken(accessToken, expires)
        mTencent.openId = openId
        // 获取用户信息
        UserInfo(Utils.getApp(), mTencent.qqToken).getUserInfo(
            object : IUiListener {
                override fun onComplete(response: Any?) {
                    KLog.i("user info:$response")
                    response as JSONObject
                    if (response.length() == 0) {
                        KLog.i("返回为空,登录失败")
                        actionFailed?.invoke(Throwable("登录失败"))
                        return
                    }
                    val avatarUrl = response.getString("figureurl_qq") // 头像
                    val nickName = response.getString("nickname") // 名称
                    // MainScope uses the main dispatcher, so the LiveData values are later set on
                    // the main thread, which setValue requires.
                    MainScope().launch {
                        loginWithQQ(avatarUrl!!, nickName!!, openId!!)
                    }
                }

                override fun onError(error: UiError?) {
                    actionFailed?.invoke(Throwable(error?.errorMessage))
                }

                override fun onCancel() {
                }

                override fun onWarning(code: Int) {
                }
            }
        )
    }

    /**
     * 用户登录接口
     */
    private suspend fun loginWithQQ(avatarUrl: String, nickName: String, openId: String) {
        val request = HttpUtils
            .post("user-info/login/qq")
            .addCommonHeard()
            .addCommonRequest()
            .addCommonInfoRequest()
            .addParam("openId", openId)
            .addParam("nickName", nickName)
            .addParam("avatarUrl", avatarUrl)
        // Any exception from the request is caught and passed to the failed callback, not
        // rethrown.
        runCatching {
            request.asResponse<BaseResponse<String>>()
        }.onFailure {
            KLog.i("get user info failed:$it")
            actionFailed?.invoke(it)
        }.onSuccess {
            // A response that parses but is not successful reports its code; for example, a code
            // of 401 gives the message "code is 401".
            if (!it.isSuccess()) {
                actionFailed?.invoke(Throwable("code is ${it.code}"))
                return
            }
            // The login state is stored before the user info refresh. Success is reported only
            // from UserInfoUtil's callback, after that refresh completes.
            CommonUserVM.openId.value = openId
            (CommonUserVM.userToken as MutableLiveData<String>).value = it.result
            CommonUserVM.isLogIn.value = true
            UserInfoUtil.getUserInfo {
                actionSuccess?.invoke()
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ SDK login request codes
        if (requestCode == 10102 || requestCode == 11101) {
            // Hands the result to the same listener that login registered, so the stored callbacks
            // still apply.
            Tencent.onActivityResultData(requestCode, resultCode, data, tencentLoginListener)
        }
    }
}

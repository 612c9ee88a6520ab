/*
 * Fetches the signed-in user's profile and point-account detail over HTTP, parses each body with
 * Gson into a BaseResponse wrapper, and passes usable results to CommonUserVM. Both fetches build
 * the request first, run it on Dispatchers.IO inside an async block, store that Deferred on the
 * request, then await it. Network, null-body and parse errors are caught by runCatching and only
 * logged. A timed-out profile response exits the user and asks LoginUtil for a token before going
 * on.
 */
package com.tordatix.base.utils

import com.tordatix.base.bean.user.info.UserInfo
import com.tordatix.base.bean.userdetail.UserInfoDetailBean
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class UserInfoUtil {

    companion object {

        /**
         * If LoginUtil.getToken takes its empty failure lambda, nothing follows and the callback
         * is never invoked.
         */
        private suspend fun refreshUserInfo(function: (() -> Unit)?) {
            // Once a new token is stored, user info is fetched again on the main scope
            LoginUtil.getToken(success = {
                MainScope().launch(block = UserInfoUtilCompanionRefreshUserInfoClosure2x1(function))
            }) {}
        }

        /**
         * 获取用户的积分详情信息
         */
        suspend fun getUserDetailInfo() {
            val request =
                HttpUtils.get("mall-info/cost/point/account/detail").addCommonHeard()
            runCatching {
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        // A missing body throws here, so it reaches onFailure and is logged like a
                        // network error.
                        val body = request.execute(getCoreService()).body()
                            ?: throw Throwable("request body is null")
                        HttpManager.gson.fromJson<BaseResponse<UserInfoDetailBean>>(
                            body.string(),
                            object : TypeToken<BaseResponse<UserInfoDetailBean>>() {}.type
                        )
                    }
                    // The request object keeps the in-flight Deferred before the await.
                    request.deferred = deferred
                    deferred.await()
                }
            }.onSuccess {
                KLog.i("获取用户积分情况成功:$it")
                // A non-success response, or a success with a null result, leaves the stored point
                // info unchanged.
                if (!it.isSuccess) return@onSuccess
                it.result?.let {
                    CommonUserVM.setUserPointInfo(it)
                }
            }.onFailure {
                KLog.e("获取用户积分信息失败:$it")
            }
        }

        /**
         * 获取用户的基础信息
         */
        suspend fun getUserInfo(function: (() -> Unit)? = null) {
            KLog.i("获取用户信息")
            val request =
                HttpUtils.get("user-info/app/user/self").addCommonHeard()
            runCatching {
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        val body = request.execute(getCoreService()).body()
                            ?: throw Throwable("request body is null")
                        HttpManager.gson.fromJson<BaseResponse<UserInfo>>(
                            body.string(),
                            object : TypeToken<BaseResponse<UserInfo>>() {}.type
                        )
                    }
                    request.deferred = deferred
                    deferred.await()
                }
            }.onSuccess {
                // Timeout is checked before isSuccess, so a timed-out response takes the
                // exit-and-refresh path rather than the generic "code is not 200" log.
                if (it.isTimeOut) {
                    KLog.e("token time out")
                    CommonUserVM.exit()
                    refreshUserInfo(function)
                } else if (!it.isSuccess) {
                    KLog.e("code is not 200")
                } else if (it.result == null) {
                    KLog.e("data is null")
                    // A successful response with no user data is treated as logged out.
                    CommonUserVM.exit()
                } else {
                    CommonUserVM.refreshUserInfo(it.result as UserInfo)
                    // The callback runs only after CommonUserVM holds the new info, and in no
                    // other branch.
                    function?.invoke()
                }
            }.onFailure {
                KLog.e("获取用户信息失败:$it")
            }
        }
    }
}

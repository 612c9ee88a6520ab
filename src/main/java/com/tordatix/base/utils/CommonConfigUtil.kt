package com.tordatix.base.utils

import com.tordatix.base.bean.config.Config
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.getAppVersionCode
import com.tordatix.utils.getAppVersionName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import o00ooooO.oO
import o00ooooO.oOo00o00

class CommonConfigUtil {

    companion object {
        private const val TAG = "CommonConfig"
    }

    /**
     * This is the fallback path. Online status 0 and white list 1 are written first. The cached
     * BaseSp.config is then reloaded and applied if it is non-empty. With no cache, only the
     * traffic type is set, and RemoteConfigStore is left untouched.
     */
    private fun failedToDef(function: () -> Unit) {
        // 失败默认值：审核=true，白名单=true
        BaseSp.onLineStatus = 0
        BaseSp.writeList = 1
        val def = BaseSp.config
        if (def.isNotEmpty()) {
            if (AppConfig.dev.isDebug && AppConfig.dev.testTrafficType != null) {
                KLog.i("\u26a0\ufe0f\u26a0\ufe0f\u26a0\ufe0fDEBUG ---> 这是代码动态设置 强制 是买量还是自然流")
            }
            // The last stored traffic type is passed to the dev resolver as its starting value.
            // The no-cache branch passes 0 instead.
            BaseSp.trafficType = AppConfig.dev.resolveTrafficTypeWhenNoServer(
                BaseSp.trafficType
            )
            RemoteConfigStore.load(def)
            ConfigApplier.apply()
            RemoteConfigLogger.log(null, "网络失败·本地缓存")
        } else {
            if (AppConfig.dev.isDebug && AppConfig.dev.testTrafficType != null) {
                KLog.i("\u26a0\ufe0f\u26a0\ufe0f\u26a0\ufe0fDEBUG ---> 这是代码动态设置 强制 是买量还是自然流")
            }
            BaseSp.trafficType = AppConfig.dev.resolveTrafficTypeWhenNoServer(0)
            KLog.i("$TAG 无本地缓存，使用失败默认值 审核=true 白名单=true 流量=自然")
        }
        todoNext(function)
    }

    private suspend fun requestGetConfig(function: () -> Unit) {
        KLog.i("$TAG 开始获取通用配置 channel=${AppConfig.channel}")
        // The query carries the version name, version code and channel. addCommonHeard adds the
        // timestamped, signed headers.
        val request = (HttpUtils.get("pkg-info/real/time/config/channel")
            .addCommonHeard()
            .addParam("version", getAppVersionName())
            .addParam("versionCode", getAppVersionCode().toString())
            .addParam("channel", AppConfig.channel))
        // Any throw inside this block, including a null body or a Gson parse error, becomes a
        // failure and leads to failedToDef. The callback therefore still runs.
        request.runCatching {
            // The blocking execute call runs on the IO dispatcher. The Deferred is handed to
            // setDeferred before it is awaited.
            withContext(Dispatchers.IO) {
                async {
                    val response = request.execute(coreService)
                    val body = response.body() ?: throw Throwable("request body is null")
                    val data = with(body) {
                        if (BaseResponse::class.java.name == String::class.java.name) {
                            string() as BaseResponse<String>
                        } else {
                            HttpManager.gson.fromJson(
                                string(),
                                BaseResponseStringToken().type
                            ) as BaseResponse<String>
                        }
                    }
                    data
                }.apply {
                    setDeferred(this)
                }.await()
            }
        }.onFailure {
            KLog.e("$TAG 获取失败:$it")
            failedToDef(function)
        }.onSuccess {
            if (!it.isSuccess()) {
                KLog.e("$TAG 接口失败:$it")
                failedToDef(function)
            } else {
                // it.result goes through the two helper calls, and the returned object's fields
                // feed the BaseSp writes below.
                val baseResponse = oO.OooO0oo(oOo00o00.OooO00o(it.result), Config::class.java)
                val configInfo = baseResponse.configInfo ?: ""
                BaseSp.configJson = configInfo
                // Booleans are stored as 1 or 0. For example, onlineStatus=true gives onLineStatus
                // 1, and status=false gives writeList 0.
                BaseSp.onLineStatus = if (baseResponse.onlineStatus) 1 else 0
                BaseSp.writeList = if (baseResponse.status) 1 else 0
                // goodFree sets the flag first. The remote switch checked after the load can only
                // raise it to true and never clear it.
                BaseSp.commonFreeGood = baseResponse.goodFree
                if (AppConfig.dev.isDebug && AppConfig.dev.testTrafficType != null) {
                    KLog.i("\u26a0\ufe0f\u26a0\ufe0f\u26a0\ufe0fDEBUG ---> 这是代码动态设置 强制 是买量还是自然流")
                }
                BaseSp.trafficType = AppConfig.dev.resolveTrafficType(baseResponse.buyStatus)
                // The isEnabled check below queries the store, so it only sees values after this
                // load.
                RemoteConfigStore.load(configInfo)
                ConfigApplier.apply()
                if (RemoteConfigStore.isEnabled("common_config", "free_good_common")) {
                    BaseSp.commonFreeGood = true
                }
                RemoteConfigLogger.log(baseResponse, "网络下发")
                todoNext(function)
            }
        }
    }

    /**
     * This is the single exit point for the callback on both the fallback and success paths.
     */
    private fun todoNext(function: () -> Unit) {
        function()
    }

    suspend fun getConfig(function: () -> Unit) {
        requestGetConfig(function)
    }

}

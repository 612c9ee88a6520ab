/*
 * Fetches system configuration records from a paged config endpoint and caches them for lookups by
 * key. request sends a GET with common headers and a configKey parameter on the IO dispatcher,
 * parses the body into BaseResponse<SystemConfigPageResult> and replaces records only when the
 * response reports success. Failed or unsuccessful requests keep the previous records.
 */
package com.model.change.voice.utils

import com.model.change.voice.bean.ai.SystemConfigItem
import com.model.change.voice.bean.ai.SystemConfigPageResult
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

object SystemConfigUtil {
    private const val SYSTEM_INFO = "system-info"
    const val TYPE_PAGE = "page"
    private const val PATH_CONFIG = "system-info/system/config/page"
    private const val TAG = "SystemConfig"

    /**
     * The list is replaced whole, never mutated; volatile makes a replacement from request visible
     * to readers on other threads.
     */
    @Volatile
    var records: List<SystemConfigItem> = emptyList()
        private set

    /**
     * Appends type to PATH_CONFIG; the default gives PATH_CONFIG + "/page".
     */
    private fun path(type: String = TYPE_PAGE): String {
        return "$PATH_CONFIG/$type"
    }

    fun getGlobalConfigWithKey(key: String): String {
        // Takes the first matching item; a missing key or an empty list yields "".
        return records.find { it.configKey == key }?.configValue ?: ""
    }

    fun isEnableGlobalConfigWithKey(key: String): Boolean {
        // Only the exact value "1" counts as enabled; "true", "0" or a missing key give false.
        return getGlobalConfigWithKey(key) == "1"
    }

    suspend fun request(configKey: String = "302.image2.api.key"): String {
        KLog.i("SystemConfig 请求 configKey=$configKey")

        val request = HttpUtils.get(PATH_CONFIG)
            .addCommonHeard()
            .addParam("configKey", configKey)

        // 在 IO 线程执行请求并将响应体解析为 BaseResponse
        val result = runCatching {
            withContext(Dispatchers.IO) {
                val deferred = async {
                    // A null body throws, which runCatching turns into the failure branch.
                    val body: ResponseBody = request.execute(coreService).body()
                        ?: throw Throwable("request body is null")
                    HttpManager.gson.fromJson<BaseResponse<SystemConfigPageResult>>(
                        body.string(),
                        object : TypeToken<BaseResponse<SystemConfigPageResult>>() {}.type
                    )
                }
                request.deferred = deferred
                deferred.await()
            }
        }

        result.onSuccess { resp ->
            if (!resp.isSuccess()) {
                KLog.e("SystemConfig 接口失败: $resp")
                // An unsuccessful response leaves records as they were.
                return@onSuccess
            }
            records = resp.result?.records ?: emptyList()
            KLog.i("SystemConfig 成功 records=${records.size}")
        }.onFailure {
            KLog.e("SystemConfig 失败: $it")
        }

        // Reads whatever records now hold, so after a failure this is the previously cached value
        // or "".
        return getGlobalConfigWithKey(configKey)
    }
}

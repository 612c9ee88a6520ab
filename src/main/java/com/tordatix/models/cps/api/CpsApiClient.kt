package com.tordatix.models.cps.api

import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addHeard
import com.tordatix.http.request.addJson
import com.tordatix.http.request.setUrl
import com.tordatix.log.KLog
import com.tordatix.models.cps.api.dto.CpsApiResponse
import com.tordatix.models.cps.config.CpsConfig
import com.tordatix.models.cps.util.CpsSignUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.UUID

/**
 * CPS 接口请求封装。
 *
 * 请求体统一格式：
 * {
 *   "app_id", "timestamp", "version", "sign_type", "req_id",
 *   "data": 业务参数 JSON 字符串,
 *   "user_id", "role_id", "sign"
 * }
 * - timestamp: 当前 Unix 时间戳（秒）
 */
object CpsApiClient {

    /**
     * 发送 CPS 业务 POST 请求。
     *
     * @param url         接口地址
     * @param params      业务参数，会被拼入 body 中的 "data" 字段
     * @return            请求结果
     */
    suspend inline fun <reified T> post(
        url: String,
        params: Map<String, Any?>,
    ): Result<CpsApiResponse<T>> {
        val config = CpsConfig
        // Fails fast without signing or sending when the config is not ready, returning a failure
        // instead of throwing.
        if (!config.isReady) return Result.failure(IllegalStateException("CPS 未初始化"))
        val dataJson = HttpManager.gson.toJson(params)
        // The timestamp is in seconds, matching the body format above; for example, 1700000000123
        // ms becomes 1700000000.
        val timestamp = System.currentTimeMillis() / 1000
        val reqId = UUID.randomUUID().toString()
        // The signature covers the exact dataJson string placed in "data", so params must not be
        // serialized again after this point.
        val sign = CpsSignUtil.sign(
            appId = config.appId,
            dataJson = dataJson,
            reqId = reqId,
            timestamp = timestamp,
            secureKey = config.secureKey,
        )
        val body = JSONObject().apply {
            put("app_id", config.appId)
            put("timestamp", timestamp)
            put("version", "1")
            put("sign_type", "MD5")
            put("req_id", reqId)
            put("data", dataJson)
            put("user_id", config.userId)
            put("role_id", config.roleId)
            put("sign", sign)
        }.toString()
        // setUrl sets the base host, while url supplies the endpoint path. The host is the setting
        // "cps.api.host" (a system property), else the app's base URL: never the goods host itself.
        val request = HttpUtils.post(url)
            .setUrl(System.getProperty("cps.api.host") ?: com.tordatix.http.HttpConfig.baseUrl)
            .addHeard("Content-Type", "application/json")
            .addJson(body)
        return runCatching {
            // 在 IO 线程发起请求，并按泛型解析响应体
            withContext(Dispatchers.IO) {
                val deferred = async {
                    val responseBody: ResponseBody = request.execute(coreService).body()
                        ?: throw Throwable("request body is null")
                    // This compares the wrapper class with String, so this branch is never taken
                    // and the body is always parsed with Gson.
                    if (CpsApiResponse::class.java.name == String::class.java.name) {
                        responseBody.string() as CpsApiResponse<T>
                    } else {
                        HttpManager.gson.fromJson<CpsApiResponse<T>>(
                            responseBody.string(),
                            object : TypeToken<CpsApiResponse<T>>() {}.type
                        )
                    }
                }
                // The deferred is stored on the request so it can be cancelled elsewhere.
                request.deferred = deferred
                deferred.await()
            }
        }.onFailure { t ->
            KLog.e("CpsApiClient $url failed: $t")
        }
    }
}

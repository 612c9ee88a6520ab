/*
 * Posts a map of string fields as a URL-encoded form with an X-API-Key header, then parses the
 * JSON reply into KoukoutuResponse<Any>. runCatching wraps the whole sequence. Build errors,
 * network failures, non-2xx statuses and JSON parse errors therefore all come back as a failed
 * Result instead of being thrown.
 */
package com.garletro.utils.removebg

import com.google.gson.reflect.TypeToken
import com.tordatix.http.HttpManager
import com.tordatix.log.KLog
import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody
import okhttp3.Request

/**
 * 以表单方式提交请求并解析为 [KoukoutuResponse]
 */
class ApiRemoveBgUtilCompanionPostFormClosure2(
    private val url: String,
    private val params: Map<String, String>
) : suspend (CoroutineScope) -> Result<KoukoutuResponse<Any>> {

    override suspend fun invoke(scope: CoroutineScope): Result<KoukoutuResponse<Any>> {
        return runCatching {
            val formBodyBuilder = FormBody.Builder()
            for ((key, value) in params) {
                formBodyBuilder.add(key, value)
            }
            val request = Request.Builder()
                .url(url)
                .header("X-API-Key", "YOUR_API_KEY")
                .post(formBodyBuilder.build())
                .build()

            // use closes the response after reading. The body is read once into a string so it can
            // be both logged and parsed; a missing body becomes empty text.
            ApiRemoveBgUtil.client.newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                KLog.i("koukoutu 请求: $url, http=${response.code}, body=$body")
                // error throws an IllegalStateException carrying the status and body, which
                // runCatching turns into a failure.
                if (!response.isSuccessful) {
                    error("HTTP ${response.code}: $body")
                }
                // The anonymous TypeToken keeps the generic argument, so Gson builds
                // KoukoutuResponse<Any> instead of losing the type parameter.
                HttpManager.gson.fromJson<KoukoutuResponse<Any>>(body, object : TypeToken<KoukoutuResponse<Any>>() {}.type)
            }
        }
    }
}

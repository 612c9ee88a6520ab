/*
 * Sends the params map as a form-encoded POST to url and parses the JSON reply into a create-task
 * response, exposed as a suspend function that returns a Result.
 */
package com.garletro.utils.removebg

import com.tordatix.http.HttpManager
import com.tordatix.log.KLog
import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody
import okhttp3.Request

/**
 * 建立 koukoutu 去背任務。
 */
class ApiRemoveBgUtilCompanionClosure(
    private val url: String,
    private val params: Map<String, String>
) : suspend (CoroutineScope) -> Result<KoukoutuResponse<KoukoutuCreateData>> {
    /**
     * runCatching turns network errors, the status check below and JSON parse errors into
     * Result.failure instead of throwing to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<KoukoutuResponse<KoukoutuCreateData>> = runCatching {
        val formBuilder = FormBody.Builder()
        for ((key, value) in params) {
            formBuilder.add(key, value)
        }
        val body = formBuilder.build()
        val request = Request.Builder()
            .url(url)
            .header("X-API-Key", "YOUR_API_KEY")
            .post(body)
            .build()
        ApiRemoveBgUtil.client.newCall(request).execute().use { resp ->
            val raw = resp.body?.string().orEmpty()
            KLog.i("koukoutu 请求: $url, http=${resp.code}, body=$raw")
            // A non-2xx status, such as 401, fails with "HTTP 401: " followed by the raw body.
            if (!resp.isSuccessful) {
                throw IllegalStateException("HTTP ${resp.code}: $raw")
            }
            HttpManager.gson.fromJson<KoukoutuResponse<KoukoutuCreateData>>(raw, ApiRemoveBgUtilCompanionClosure1x1().type)
        }
    }
}

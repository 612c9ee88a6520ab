/*
 * Posts the params map form-encoded to url and parses the JSON reply into a query-data response,
 * which the suspend invoke returns inside a Result.
 */
package com.garletro.utils.removebg

import com.tordatix.http.HttpManager
import com.tordatix.log.KLog
import kotlinx.coroutines.CoroutineScope
import com.google.gson.reflect.TypeToken
import okhttp3.FormBody
import okhttp3.Request

class ApiRemoveBgUtilCompanionClosure2(
    private val url: String,
    private val params: Map<String, String>
) : suspend (CoroutineScope) -> Result<KoukoutuResponse<KoukoutuQueryData>> {
    override suspend fun invoke(scope: CoroutineScope): Result<KoukoutuResponse<KoukoutuQueryData>> = runCatching {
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
        // The use block closes the response after its body is read and logged; a missing body is
        // read as empty text.
        ApiRemoveBgUtil.client.newCall(request).execute().use { resp ->
            val raw = resp.body?.string().orEmpty()
            KLog.i("koukoutu 请求: $url, http=${resp.code}, body=$raw")
            if (!resp.isSuccessful) {
                throw IllegalStateException("HTTP ${resp.code}: $raw")
            }
            // An anonymous TypeToken subclass keeps the nested generic arguments that erasure
            // would drop, so Gson builds KoukoutuQueryData rather than untyped maps.
            HttpManager.gson.fromJson<KoukoutuResponse<KoukoutuQueryData>>(raw, object : TypeToken<KoukoutuResponse<KoukoutuQueryData>>() {}.type)
        }
    }
}

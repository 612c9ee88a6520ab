package com.tordatix.core.request

import com.google.gson.reflect.TypeToken
import com.tordatix.core.api.CoreService
import com.tordatix.core.manager.CoreFactory
import com.tordatix.http.HttpConfig
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import com.tordatix.http.request.RequestMode
import com.tordatix.http.request.addHeard
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/** The CoreService of the factory that HttpConfig was given. */
fun getCoreService(): CoreService =
    (HttpManager.factory as? CoreFactory ?: throw Throwable("this is not core Factory")).getService()

val coreService: CoreService
    @JvmName("coreService") get() = getCoreService()

/**
 * Sends the request through service: first the common heads (the registered ones, then what each
 * head interceptor gives for keys the request lacks), then by its mode: GET with the params in the
 * query, FORM as form fields, POST and PUT with the JSON (or the params as JSON) as body, DELETE
 * with the params in the query. A network failure is rethrown with the message of the error handler.
 */
suspend fun Request.execute(service: CoreService): Response<ResponseBody> {
    HttpConfig.registerCommonHead { key, value -> addHeard(key, value) }
    HttpConfig.commHeardInterceptorMap.forEach { interceptor ->
        hashMapOf<String, String>().also(interceptor).forEach { (key, value) ->
            if (!head.containsKey(key)) addHeard(key, value)
        }
    }
    val body = { (json ?: HttpManager.gson.toJson(params)).toRequestBody("application/json; charset=utf-8".toMediaType()) }
    return try {
        // Retrofit answers each of these with a Response, never null.
        when (type) {
            RequestMode.GET -> service.doGet(head, withQuery())
            RequestMode.FORM -> service.doPost(path, head, params)
            RequestMode.POST -> service.doBody(path, head, body())
            RequestMode.PUT -> service.doPut(path, head, body())
            RequestMode.DELETE -> service.doDelete(path, head, params)
            else -> throw IllegalArgumentException("request type $type is not sent by execute")
        }!!
    } catch (e: IOException) {
        throw IOException(HttpConfig.errorHandler(e), e)
    }
}

@JvmName("executeRequest")
suspend fun execute(request: Request, service: CoreService) = request.execute(service)

private fun Request.withQuery(): String {
    if (params.isEmpty()) return path
    val query = params.entries.joinToString("&") {
        URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
    }
    return path + (if (!path.contains('?')) "?" else if (path.endsWith("?") || path.endsWith("&")) "" else "&") + query
}

/**
 * Executes the request on the IO threads (the job kept on the request) and parses the body: as is
 * when T is String, else as JSON into T. A missing body (an error answer) throws.
 */
suspend inline fun <reified T> Request.asResponse(): T = withContext(Dispatchers.IO) {
    val body = CoreRequestKTXExecuteClosure2(this@asResponse).invoke(this)
    if (T::class.java.name == String::class.java.name) body.string() as T
    else HttpManager.gson.fromJson(body.string(), object : TypeToken<T>() {}.type)
}

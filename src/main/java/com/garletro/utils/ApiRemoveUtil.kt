/*
 * Posts a URL as the "context" parameter to the automatic video-download endpoint and passes the
 * parsed BaseResponse<RemoveVideoBean> to success, or calls failed on any error. The request is
 * built on the main dispatcher, and the network call and parsing run inside an async on
 * Dispatchers.IO. Awaiting that async inside runCatching turns any thrown error, including a null
 * body, into a call to failed.
 */
package com.garletro.utils

import android.annotation.SuppressLint
import com.google.gson.reflect.TypeToken
import com.garletro.bean.remove.RemoveVideoBean
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CheckResult")
class ApiRemoveUtil {
    companion object {

        fun getUrlCode(
            url: String,
            success: (BaseResponse<RemoveVideoBean>?) -> Unit,
            failed: () -> Unit
        ) {
            MainScope().launch {
                val request = HttpUtils.post("video-download/video/download/auto")
                    //æ·»åŠ  æ‹¦æˆªå™¨
                    .addCommonHeard()
                    //æ·»åŠ å‚æ•°
                    .addParam("context", url)
                runCatching {
                    withContext(Dispatchers.IO) {
                        val deferred = async {
                            //æ‰§è¡Œç½‘ç»œè¯·æ±‚
                            val body = request.execute(getCoreService()).body()
                                ?: throw Throwable("request body is null")
                            //å°†æœåŠ¡å™¨è¿”å›žç» json è½¬ æˆ è¦ä½¿ç”¨çš„å¯¹è±¡
                            if (BaseResponse::class.java.name == String::class.java.name)
                                // Gson parses the body with a TypeToken so that the generic
                                // RemoveVideoBean type is kept when the JSON is turned into an
                                // object.
                                body.string() as BaseResponse<RemoveVideoBean> else HttpManager.gson.fromJson<BaseResponse<RemoveVideoBean>>(
                                body.string(), object : TypeToken<BaseResponse<RemoveVideoBean>>() {}.type
                            )
                        }
                        // The Deferred is stored on the request before it is awaited.
                        request.deferred = deferred
                        // The await rethrows any exception from the async block, so the error
                        // leaves withContext and is caught by runCatching.
                        deferred.await()
                    }
                }.onSuccess {
                    // The response is passed on without checking its contents, so the caller must
                    // handle an empty or unsuccessful BaseResponse.
                    success.invoke(it)
                }.onFailure {
                    failed.invoke()
                }
            }

        }
    }
}

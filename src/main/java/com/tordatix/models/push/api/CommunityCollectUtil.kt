/*
 * Adds and removes a community entry in the user's collection over HTTP, and reports the outcome
 * only through the onSuccess and onFailure callbacks. collect posts a JSON body through the shared
 * request chain and reads the result with asResponse. deleteCollect builds a DELETE request with
 * merged common headers, calls a service taken from the core factory, and parses the raw body with
 * Gson.
 */
package com.tordatix.models.push.api

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.manager.CoreFactory
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpConfig
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addHeard
import com.tordatix.http.request.addJson
import com.tordatix.log.KLog
import com.tordatix.models.push.request.CommunityIsLikeRequest
import com.google.gson.reflect.TypeToken

class CommunityCollectUtil {
    companion object {

        suspend fun collect(
            communityId: Int,
            onSuccess: () -> Unit,
            onFailure: () -> Unit,
        ) {
            // The Int id is widened to Long for the request body.
            val requestBody = CommunityIsLikeRequest(communityId.toLong())
            val request =
                HttpUtils.post("community-info/collection/add").addCommonHeard().addJson(HttpManager.gson.toJson(requestBody))
            // runCatching catches any Throwable from the suspending call, so a network or parse
            // error is logged and reaches onFailure instead of the caller.
            runCatching {
                request.asResponse<BaseResponse<Any>>()
            }.onSuccess { response ->
                KLog.i("收藏:$response")
                // A response that parses but reports non-success still counts as a failure.
                if (response.isSuccess()) {
                    onSuccess()
                } else {
                    onFailure()
                }
            }.onFailure {
                KLog.i("收藏 failed:$it")
                onFailure()
            }
        }

        suspend fun deleteCollect(
            communityId: String?,
            onSuccess: () -> Unit,
            onFailure: () -> Unit,
        ) {
            // A null id fails at once, and no request is sent.
            if (communityId == null) {
                onFailure()
                return
            }
            // The id is sent as an Int under the key communityId, so "42" becomes 42.
            val params = mapOf("communityId" to communityId.toInt())
            try {
                val request = HttpUtils.delete("community-info/collection/remove")
                val headRequest = request.addCommonHeard()

                HttpConfig.registerCommonHead { key, value -> headRequest.addHeard(key, value) }
                // Merge the registered common headers without overriding ones already set
                for (interceptor in HttpConfig.commHeardInterceptorMap) {
                    val headers = HashMap<String, String>()
                    // Each interceptor fills a fresh map, so headers from one interceptor never
                    // leak into the next one's set.
                    interceptor(headers)
                    for ((key, value) in headers) {
                        if (!headRequest.head.containsKey(key)) {
                            headRequest.addHeard(key, value)
                        }
                    }
                }

                val factory = HttpManager.factory
                // Only a CoreFactory exposes getService, so any other factory throws here, and the
                // outer catch turns that into onFailure.
                if (factory !is CoreFactory) {
                    throw Throwable("this is not core Factory")
                }
                val service = factory.getService(CommunityService::class.java)

                val response = service.deleteCollect(params, request.head)

                // A null response or null body is also thrown and ends in onFailure.
                val responseBody = response?.body() ?: throw Throwable("request body is null")
                val result = runCatching {
                    if (BaseResponse::class.java.name == String::class.java.name) {
                        responseBody.string() as BaseResponse<Any>
                    } else {
                        // The anonymous TypeToken keeps the generic argument, so Gson builds a
                        // BaseResponse<Any> rather than a raw type.
                        HttpManager.gson.fromJson<BaseResponse<Any>>(
                            responseBody.string(),
                            object : TypeToken<BaseResponse<Any>>() {}.type,
                        )
                    }
                }
                result.onSuccess {
                    if (it.isSuccess()) {
                        onSuccess()
                    } else {
                        onFailure()
                    }
                }
                // Parse errors are handled here by this runCatching and never reach the outer
                // catch.
                result.onFailure {
                    onFailure()
                }
            } catch (e: Throwable) {
                KLog.e("出现错误:$e")
                onFailure()
            }
        }
    }
}

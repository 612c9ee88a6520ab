/*
 * Executes the request through the core service and parses the body text with Gson into a
 * BaseResponse; the like closure runs this inside async.
 */
package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request

suspend fun likeResponseBody(request: Request): BaseResponse<Any> {
    val service = getCoreService()
    // A missing body throws, which the awaiting closure rethrows.
    val body = execute(request, service).body() ?: throw Throwable("request body is null")
    return if (BaseResponse::class.java.name == String::class.java.name) {
        body.string() as BaseResponse<Any>
    } else {
        // LikeTypeToken keeps the generic BaseResponse<Any> type, which erasure would drop from a
        // class literal.
        HttpManager.gson.fromJson(body.string(), LikeTypeToken().type)
    }
}

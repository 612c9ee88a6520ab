/*
 * Executes the request through coreService and deserializes the body into BaseResponse<Any> with
 * HttpManager's Gson.
 */
package com.tordatix.models.push.vm

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request

suspend fun awaitBaseResponse(request: Request): BaseResponse<Any> {
    // A null body throws, so the failure reaches whoever awaits the result.
    val body = execute(request, coreService).body()
        ?: throw Throwable("request body is null")

    return if (BaseResponse::class.java.name == String::class.java.name) {
        body.string() as BaseResponse<Any>
    } else {
        val typeToken = BaseResponseTypeToken().type
        HttpManager.gson.fromJson<BaseResponse<Any>>(body.string(), typeToken)
    }
}

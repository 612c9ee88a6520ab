/*
 * Executes a Request through coreService and parses its body into BaseResponse<Boolean>. It is
 * written as a suspend function object that takes a CoroutineScope.
 */
package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request

import kotlinx.coroutines.CoroutineScope

import com.google.gson.reflect.TypeToken

// Executes the request and parses the body into BaseResponse<Boolean>
class CommunityLikeUtilCompanionIsLikeInlinedAsResponseClosure1x1(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<Boolean> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Boolean> {
        // A missing body is raised as a Throwable, so the caller sees a failure rather than a null
        // response.
        val body = request.execute(coreService).body()
            ?: throw Throwable("request body is null")
        val response: BaseResponse<Boolean> =
            if (BaseResponse::class.java.name == String::class.java.name) {
                body.string() as BaseResponse<Boolean>
            } else {
                HttpManager.gson.fromJson(
                    body.string(),
                    object : TypeToken<BaseResponse<Boolean>>() {}.type
                )
            }
        return response
    }
}

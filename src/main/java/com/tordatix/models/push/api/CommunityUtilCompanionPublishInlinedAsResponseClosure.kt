/*
 * Sends one publish request and returns its decoded BaseResponse<CommunityPushResponse>. Execution
 * through coreService and JSON decoding with HttpManager.gson both run inside an async job started
 * in the given scope. The Deferred is attached to the request before invoke waits on it. A null
 * body or a failed parse makes await rethrow the error to the caller.
 */
package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import com.tordatix.models.push.response.CommunityPushResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken

class CommunityUtilCompanionPublishInlinedAsResponseClosure(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<CommunityPushResponse> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<CommunityPushResponse> {
        // The async job is kept on the request so it can be cancelled from there
        val deferred =
            scope.async<BaseResponse<CommunityPushResponse>>(block = {
                val body = execute(
                    request,
                    coreService
                ).body() ?: throw Throwable("request body is null")
                if (BaseResponse::class.java.name == String::class.java.name) {
                    body.string() as BaseResponse<CommunityPushResponse>
                } else {
                    // Gson needs the TypeToken's generic type to decode the data as
                    // CommunityPushResponse.
                    HttpManager.gson.fromJson(
                        body.string(),
                        object :
                            TypeToken<BaseResponse<CommunityPushResponse>>() {}.type
                    )
                }
            })
        // This is set before await, so the request already holds the job while it runs.
        request.deferred = deferred
        return deferred.await()
    }
}

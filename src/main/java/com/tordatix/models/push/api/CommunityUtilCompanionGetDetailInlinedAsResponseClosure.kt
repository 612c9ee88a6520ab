/*
 * Runs one HTTP request for a community item in the caller's coroutine scope and returns the
 * decoded BaseResponse<CommunityItem>. invoke starts an async job that executes the request
 * through coreService and decodes the body with HttpManager.gson. It stores that Deferred on the
 * request, then suspends on await, so any exception in the job is rethrown to the caller.
 */
package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import com.tordatix.models.push.response.CommunityItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken

class CommunityUtilCompanionGetDetailInlinedAsResponseClosure(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<CommunityItem> {
    /**
     * A response without a body throws instead of returning null.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<CommunityItem> {
        // The async job is kept on the request so it can be cancelled from there
        val deferred =
            scope.async<BaseResponse<CommunityItem>>(block = {
                val body = execute(
                    request,
                    coreService
                ).body() ?: throw Throwable("request body is null")
                if (BaseResponse::class.java.name == String::class.java.name) {
                    body.string() as BaseResponse<CommunityItem>
                } else {
                    // The anonymous TypeToken carries the full generic type, so Gson builds
                    // CommunityItem objects rather than plain maps.
                    HttpManager.gson.fromJson(
                        body.string(),
                        object :
                            TypeToken<BaseResponse<CommunityItem>>() {}.type
                    )
                }
            })
        request.deferred = deferred
        return deferred.await()
    }
}

/*
 * Runs a discussion-list request as a suspending function object. Invoking it with a scope starts
 * an async job that executes the request on the core service and decodes the body. It stores that
 * job on the request and then awaits its result.
 */
package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import com.tordatix.models.push.response.DiscussListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DiscussUtilCompanionGetDiscussListInlinedAsResponseClosure(
    private val request: Request,
) : suspend (CoroutineScope) -> BaseResponse<List<DiscussListResponse>> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<List<DiscussListResponse>> {
        val deferred = scope.async {
            val service = getCoreService()
            val response = execute(request, service)
            // A missing body throws a Throwable inside the async block, and await rethrows it to
            // the caller.
            val body = response.body()
                ?: throw Throwable("request body is null")
            return@async if (BaseResponse::class.java.name == String::class.java.name) {
                val result = body.string()
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                result as BaseResponse<List<DiscussListResponse>>
            } else {

                // Gson decodes the body text into the declared response type, using the Type
                // supplied by the companion closure.
                HttpManager.gson.fromJson<BaseResponse<List<DiscussListResponse>>>(
                    body.string(),
                    DiscussUtilCompanionGetDiscussListInlinedAsResponseClosure1x1x1().type
                )
            }
        }
        // The job is stored on the request before awaiting, so the request holds the running job
        // while this call suspends.
        request.deferred = deferred
        return deferred.await()

    }
}

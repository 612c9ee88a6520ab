package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.http.request.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the request asynchronously, hands the Deferred to the request and waits for the result
class CommunityLikeUtilCompanionLikeInlinedAsResponseClosure(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<Any> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val deferred = scope.async { likeResponseBody(request) }
        // Stored before await so the request holds the running job during the wait; await rethrows
        // any failure from likeResponseBody.
        request.setDeferred(deferred)
        return deferred.await()
    }
}

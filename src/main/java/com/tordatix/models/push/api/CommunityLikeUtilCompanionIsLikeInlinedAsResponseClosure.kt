package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.http.request.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the request asynchronously, hands the Deferred to the request and waits for the result
class CommunityLikeUtilCompanionIsLikeInlinedAsResponseClosure(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<Boolean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Boolean> {
        val deferred = scope.async(block = CommunityLikeUtilCompanionIsLikeInlinedAsResponseClosure1x1(request))
        // The Deferred is handed over before awaiting, so the request can reach the running job
        // while this coroutine is suspended; setting it after await would come too late.
        request.setDeferred(deferred)
        return deferred.await()
    }
}

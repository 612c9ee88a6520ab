/*
 * Runs a block asynchronously in the caller's scope and returns its awaited BaseResponse.
 */
package com.tordatix.models.push.vm

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.http.request.Request
import com.tordatix.models.push.response.CommunityListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MyCommunityVMGetMyListInlinedAsResponseClosure(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<CommunityListResponse> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<CommunityListResponse> {
        // The Deferred is stored on the request before await suspends, so the request holds it
        // while the work is in flight.
        return scope.async(block = MyCommunityVMGetMyListInlinedAsResponseClosure1x1(request)).apply {
            request.deferred = this
        }.await()
    }
}

/*
 * Runs a prepared Request against coreService and parses the response body into a
 * BaseResponse<CommunityListResponse>. It is a suspend function of CoroutineScope, so it can be
 * passed directly as the block of a coroutine builder such as withContext.
 */
package com.tordatix.models.push.vm

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import com.tordatix.models.push.response.CommunityListResponse
import kotlinx.coroutines.CoroutineScope
import com.google.gson.reflect.TypeToken

class MyCommunityVMGetMyListInlinedAsResponseClosure1x1(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<CommunityListResponse> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<CommunityListResponse> {
        // A null body throws instead of returning, so the caller receives the problem as an
        // exception rather than a null response.
        val body = request.execute(coreService).body()
            ?: throw Throwable("request body is null")
        return if (BaseResponse::class.java.name == String::class.java.name) {
            body.string() as BaseResponse<CommunityListResponse>
        } else {
            // The TypeToken preserves the CommunityListResponse type argument, which type erasure
            // would otherwise hide from Gson.
            HttpManager.gson.fromJson<BaseResponse<CommunityListResponse>>(
                body.string(),
                object : TypeToken<BaseResponse<CommunityListResponse>>() {}.type
            )
        }
    }
}

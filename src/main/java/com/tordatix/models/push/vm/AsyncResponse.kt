/*
 * Starts awaitBaseResponse as a child async job, registers its Deferred on the request before
 * awaiting, and returns the parsed response.
 */
package com.tordatix.models.push.vm

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.http.request.Request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.asyncResponse(request: Request): BaseResponse<Any> {
    val deferred = async {
        awaitBaseResponse(request)
    }
    request.setDeferred(deferred)
    return deferred.await()
}

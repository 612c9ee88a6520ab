/*
 * Executes a complaint request against coreService inside an async child of the given scope and
 * returns the parsed BaseResponse. The body is read once as a string, and a missing body throws a
 * Throwable. The Deferred is passed to the request before it is awaited. await then rethrows any
 * failure from the async block, including that missing-body Throwable, to the caller.
 */
package com.tordatix.models.complaint.utils

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import com.tordatix.models.complaint.model.ComplaintRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

/** Executes the request asynchronously and parses its body into a [BaseResponse]. */
class SubmitComplaintCompanionSubmitComplaintWithDataInvokeSuspendInlinedAsResponseClosure1x1(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<ComplaintRecord> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ComplaintRecord> {
        val deferred = scope.async {
            val body: ResponseBody = request.execute(coreService).body()
                ?: throw Throwable("request body is null")
            // A String target type receives the raw body; anything else is parsed as JSON
            if (BaseResponse::class.java.name == String::class.java.name) {
                body.string() as BaseResponse<ComplaintRecord>
            } else {
                // The anonymous TypeToken subclass keeps the ComplaintRecord type argument at
                // runtime, so Gson builds result as a ComplaintRecord rather than a generic map.
                HttpManager.gson.fromJson<BaseResponse<ComplaintRecord>>(
                    body.string(),
                    object : TypeToken<BaseResponse<ComplaintRecord>>() {}.type
                )
            }
        }
        request.setDeferred(deferred)
        return deferred.await()
    }
}

/*
 * Runs a Request on the core service in an async coroutine and parses the body into a BaseResponse
 * wrapping an event list. The Deferred is stored on the request before it is awaited.
 */
package com.tordatix.base.mode.shield

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UserLoginRecordShieldIsCanAdInvokeSuspendInlinedAsResponseClosure1x1(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<UserLoginRecordShield.EventListResponse> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<UserLoginRecordShield.EventListResponse> {
        val deferred = scope.async {
            // A missing body fails the deferred with this Throwable, which await then rethrows to
            // the caller.
            val body = request.execute(getCoreService()).body() ?: throw Throwable("request body is null")
            // A String target is returned raw, anything else is parsed with Gson
            if (BaseResponse::class.java.name == String::class.java.name) {
                body.string() as BaseResponse<UserLoginRecordShield.EventListResponse>
            } else {
                // The anonymous TypeToken keeps the generic argument, so Gson builds an
                // EventListResponse inside the wrapper.
                HttpManager.gson.fromJson<BaseResponse<UserLoginRecordShield.EventListResponse>>(
                    body.string(),
                    object : TypeToken<BaseResponse<UserLoginRecordShield.EventListResponse>>() {}.type
                )
            }
        }
        request.deferred = deferred
        return deferred.await()
    }
}

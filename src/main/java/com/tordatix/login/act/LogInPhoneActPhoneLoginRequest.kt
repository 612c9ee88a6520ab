/*
 * Runs a prepared request through the core service and reads the body into BaseResponse<String>.
 */
package com.tordatix.login.act

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request

internal suspend fun phoneLoginRequest(request: Request): BaseResponse<String> {
    val response = execute(request, getCoreService())
    // A missing body becomes an exception for the caller's runCatching.
    val body = response.body() ?: throw Throwable("request body is null")
    return if (BaseResponse::class.java.name == String::class.java.name) {
        body.string() as BaseResponse<String>
    } else {
        // The type token keeps the String result type for Gson.
        HttpManager.gson.fromJson(body.string(), LogInPhoneActPhoneLoginRequestType().type)
    }
}

package com.tordatix.base.utils

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.asResponse
import com.tordatix.http.request.Request
import com.tordatix.log.KLog

/**
 * Sends a request whose answer the caller only needs to know succeeded: onSuccess gets a success
 * answer, onFailure a failed answer's message or the network error.
 */
suspend fun request(
    request: Request,
    onSuccess: (BaseResponse<Any>) -> Unit = {},
    onFailure: (Throwable) -> Unit = { KLog.e("请求失败 ${request.path}: $it") },
) {
    runCatching { request.asResponse<BaseResponse<Any>>() }
        .onSuccess { if (it.isSuccess()) onSuccess(it) else onFailure(Throwable(it.failedMsg())) }
        .onFailure(onFailure)
}

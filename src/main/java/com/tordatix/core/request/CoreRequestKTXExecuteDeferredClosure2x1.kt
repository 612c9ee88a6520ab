package com.tordatix.core.request

import com.tordatix.http.request.Request
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/** Runs the request on the core service and gives its body; no body throws. */
class CoreRequestKTXExecuteDeferredClosure2x1(private val request: Request) : suspend (CoroutineScope) -> ResponseBody {
    override suspend fun invoke(scope: CoroutineScope): ResponseBody =
        request.execute(coreService).body() ?: throw Throwable("request body is null")
}

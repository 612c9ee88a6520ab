/*
 * Runs the request's deferred block as an async child of the given scope, hands that Deferred to
 * the request before awaiting, then returns the response body.
 */
package com.tordatix.core.request

import com.tordatix.http.request.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.ResponseBody

class CoreRequestKTXExecuteClosure2(private val request: Request) : suspend (CoroutineScope) -> ResponseBody {

  override suspend fun invoke(scope: CoroutineScope): ResponseBody =
    scope.async(block = CoreRequestKTXExecuteDeferredClosure2x1(request))
      .also { request.setDeferred(it) }   // 记录 Deferred
      .await()
}

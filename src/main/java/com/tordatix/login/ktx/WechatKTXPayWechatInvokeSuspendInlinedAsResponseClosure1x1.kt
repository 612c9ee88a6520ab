/*
 * Executes a Request in an async child of the given scope and parses the body into
 * BaseResponse<PayBean>. The Deferred is stored on the Request and then awaited.
 */
package com.tordatix.login.ktx

import com.tordatix.base.bean.price.PayBean
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken

class WechatKTXPayWechatInvokeSuspendInlinedAsResponseClosure1x1(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<PayBean> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<PayBean> {
        // 请求放在 async 中执行，并把 Deferred 交给 Request 以便取消
        val deferred = scope.async {
            val body = execute(request, getCoreService()).body()
                ?: throw Throwable("request body is null")
            return@async if (BaseResponse::class.java.name == String::class.java.name) {
                body.string() as BaseResponse<PayBean>
            } else {
                // The anonymous TypeToken keeps the generic PayBean type so Gson can build the
                // nested data.
                HttpManager.gson.fromJson<BaseResponse<PayBean>>(
                    body.string(),
                    object : TypeToken<BaseResponse<PayBean>>() {}.type
                )
            }
        }
        request.setDeferred(deferred)
        // await returns the parsed response or rethrows whatever the async block threw.
        return deferred.await()
    }
}

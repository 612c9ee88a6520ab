/*
 * Runs an already built request through coreService and parses its body into BaseResponse<Any>.
 * These are the same steps the finish-complaint closure runs inside its deferred block.
 */
package com.tordatix.models.complaint.act

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import kotlinx.coroutines.CoroutineScope
import com.google.gson.reflect.TypeToken

/**
 * 执行发送消息请求并解析响应
 */
class ComplaintDetailActSendMessageInvokeSuspendInlinedAsResponseClosure1x1x1x1(
    private val request: Request
) : suspend (CoroutineScope) -> BaseResponse<Any> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        // Callers get a Throwable when the body is null, and any parse error thrown by Gson
        // reaches them unchanged.
        val body = request.execute(coreService).body() ?: throw Throwable("request body is null")
        return if (BaseResponse::class.java.name == String::class.java.name) {
            body.string() as BaseResponse<Any>
        } else {
            HttpManager.gson.fromJson<BaseResponse<Any>>(
                body.string(),
                object : TypeToken<BaseResponse<Any>>() {}.getType()
            )
        }
    }
}

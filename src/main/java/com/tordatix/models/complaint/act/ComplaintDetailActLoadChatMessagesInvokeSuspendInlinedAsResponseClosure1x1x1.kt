package com.tordatix.models.complaint.act

import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import com.tordatix.models.complaint.model.ComplaintMessageResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 执行获取聊天消息请求并解析响应
 */
internal class ComplaintDetailActLoadChatMessagesInvokeSuspendInlinedAsResponseClosure1x1x1(
    private val request: Request
) : suspend (CoroutineScope) -> ComplaintMessageResponse {

    override suspend fun invoke(scope: CoroutineScope): ComplaintMessageResponse {
        // A null body becomes a Throwable, so the caller's onFailure also covers an empty answer.
        val body = request.execute(coreService).body() ?: throw Throwable("request body is null")
        return HttpManager.gson.fromJson(body.string(), ComplaintMessageResponse::class.java)
    }
}

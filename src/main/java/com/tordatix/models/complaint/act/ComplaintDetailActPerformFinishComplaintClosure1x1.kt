/*
 * Sends a PUT that marks one complaint as finished and parses the reply as BaseResponse<Any> on
 * Dispatchers.IO. On success it shows a toast and closes the detail screen; otherwise it shows an
 * error toast. Transport and parse errors go to onFailure. A reply whose isSuccess() is false
 * shows the server's message. Anything thrown outside runCatching is caught by the outer try.
 */
package com.tordatix.models.complaint.act

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.log.KLog
import com.tordatix.models.complaint.model.ComplaintRecord
import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

/**
 * 完成投诉
 * 将投诉状态标记为已解决
 */
internal class ComplaintDetailActPerformFinishComplaintClosure1x1(
    private val complaint: ComplaintRecord,
    private val act: ComplaintDetailAct
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The id is spliced into the JSON text as is, without quotes or escaping, so its
            // string form must itself be valid JSON.
            val requestBody = """
                        {
                            "id": ${complaint.id}
                        }
                    """.trimIndent()

            val request = HttpUtils.put("mall-info/complaint/app/finish")
                .addCommonHeard()
                .addJson(requestBody)
            runCatching {
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        val body = request.execute(coreService).body()
                            ?: throw Throwable("request body is null")
                        if (BaseResponse::class.java.name == String::class.java.name) {
                            body.string() as BaseResponse<Any>
                        } else {
                            // The anonymous TypeToken keeps the generic BaseResponse<Any> type
                            // available to Gson at run time.
                            HttpManager.gson.fromJson<BaseResponse<Any>>(
                                body.string(),
                                object : TypeToken<BaseResponse<Any>>() {}.getType()
                            )
                        }
                    }
                    // The running job is stored on the request object before the await, which
                    // keeps a handle to the in-flight call.
                    request.deferred = deferred
                    deferred.await()
                }
            }
                .onSuccess { response ->
                    KLog.i("完成投诉成功: $response")
                    if (response.isSuccess()) {
                        "投诉已标记为已解决".toast()
                        // The screen is closed only when the server reports success.
                        act.finish() // 返回上一页
                    } else {
                        "操作失败：${response.message}".toast()
                    }
                }
                .onFailure { throwable ->
                    KLog.e("完成投诉失败: $throwable")
                    "操作失败，请重试".toast()
                }
        } catch (e: Exception) {
            KLog.e("完成投诉异常: ${e.message}")
            "操作失败，请重试".toast()
        }
    }
}

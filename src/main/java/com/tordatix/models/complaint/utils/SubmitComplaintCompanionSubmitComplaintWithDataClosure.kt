/*
 * Builds the complaint body from title, content, images and an optional orderId, then posts it as
 * JSON with the common headers. The request runs on Dispatchers.IO. Whether it succeeds or fails,
 * control switches to Dispatchers.Main before onComplete is handed on, so the callback runs on the
 * main thread.
 */
package com.tordatix.models.complaint.utils

import com.google.gson.Gson
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.log.KLog
import com.tordatix.models.complaint.model.ComplaintRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitComplaintCompanionSubmitComplaintWithDataClosure(
    private val title: String,
    private val content: String,
    private val images: List<String>,
    private val orderId: Long?,
    private val onComplete: (success: Boolean, record: ComplaintRecord?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val params = linkedMapOf<String, Any>(
                "title" to title,
                "content" to content,
                "images" to images
            )
            // The orderId key is added only when it is non-null, so the JSON leaves it out rather
            // than sending null; linkedMapOf keeps the keys in insertion order.
            orderId?.let { params["orderId"] = it }

            val jsonData = Gson().toJson(params)
            val request = HttpUtils.post("mall-info/complaint/app/add")
                .addCommonHeard()
                .addJson(jsonData)

            // runCatching catches only failures from the IO call, so a failed request is routed to
            // the onFailure branch and does not reach the outer catch.
            runCatching {
                withContext(
                    Dispatchers.IO,
                    SubmitComplaintCompanionSubmitComplaintWithDataInvokeSuspendInlinedAsResponseClosure1x1(request)
                )
            }.onSuccess { response ->
                KLog.i("提交投诉成功: $response")
                withContext(
                    Dispatchers.Main,
                    SubmitComplaintCompanionSubmitComplaintWithDataClosure1x2x1(response, onComplete)
                )
            }.onFailure { e ->
                KLog.e("提交投诉失败: $e")
                withContext(
                    Dispatchers.Main,
                    SubmitComplaintCompanionSubmitComplaintWithDataClosure1x3x1(onComplete)
                )
            }
        } catch (e: Exception) {
            // Catches exceptions thrown while serialising or building the request, and any thrown
            // from the onSuccess or onFailure blocks, which sit outside runCatching.
            KLog.e("提交投诉异常: ${e.message}")
            withContext(Dispatchers.Main, SubmitComplaintCompanionSubmitComplaintWithDataClosure1x4(onComplete))
        }
    }
}

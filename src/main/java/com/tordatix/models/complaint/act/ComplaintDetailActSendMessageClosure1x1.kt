/*
 * Sends a reply to a complaint: it optionally uploads an image through the activity, builds a JSON
 * body, PUTs it, then shows a toast and refreshes the chat on success. The request runs on
 * Dispatchers.IO inside runCatching, so request failures become the result's exception, while the
 * outer try handles anything the upload step throws.
 */
package com.tordatix.models.complaint.act

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.log.KLog
import com.tordatix.models.complaint.model.ComplaintRecord
import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Uploads the optional image, then posts the reply and refreshes the chat on success.
internal class ComplaintDetailActSendMessageClosure1x1(
  private val imagePath: String?,
  private val act: ComplaintDetailAct,
  private val complaint: ComplaintRecord,
  private val content: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val finalImageUrl = if (imagePath != null) {
        act.uploadImageAndGetUrl(imagePath)
      } else {
        null
      }
      
      // JSONObject.quote escapes the message and wraps it in quotes, so quotes or newlines in the
      // text keep the body valid JSON; the id is inserted unquoted.
      val json = if (finalImageUrl != null) {
        """
                        {
                            "id": ${complaint.id},
                            "content": ${JSONObject.quote(content)},
                            "images": ["$finalImageUrl"]
                        }
                        """.trimIndent()
      } else {
        """
                        {
                            "id": ${complaint.id},
                            "content": ${JSONObject.quote(content)},
                            "images": []
                        }
                        """.trimIndent()
      }
    
      val result = HttpUtils.put("mall-info/complaint/app/reply")
        .addCommonHeard()
        .addJson(json)
        .runCatching {
          withContext(Dispatchers.IO) {
            // The Deferred is stored on the request before it is awaited.
            val deferred = async(block = ComplaintDetailActSendMessageInvokeSuspendInlinedAsResponseClosure1x1x1x1(this@runCatching))
            this@runCatching.deferred = deferred
            deferred.await()
          }
        }
    
      // A Result holds either a value or an exception, so only one of these two blocks runs.
      result.getOrNull()?.let {
        KLog.i("发送消息成功: $it")
        if (it.isSuccess()) {
          "发送成功".toast()
          // The input is cleared only on success, so failed text stays for a retry.
          act.binding.etMessageInput.setText("")
          // 重新加载聊天记录
          act.loadChatMessages()
        } else {
          "发送失败${it.message}".toast()
        }
      }
      result.exceptionOrNull()?.let {
        KLog.e("发送消息失败: $it")
        "发送失败，请重试".toast()
      }
    } catch (e: Exception) {
      KLog.e("发送消息异常: ${e.message}")
      "发送失败，请重试".toast()
    }
  }
}

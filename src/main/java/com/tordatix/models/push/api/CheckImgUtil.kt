/*
 * Sends an image URL and a moderation prompt to a chat-completion proxy endpoint, then reports the
 * verdict through one of two callbacks. checkImage builds the JSON body, runs the request on the
 * IO dispatcher and parses the reply into ImageCheckResponse. It calls onSuccess only when the
 * first choice's content is exactly "0". Any other reply, a missing field or a thrown error calls
 * onFailure.
 */
package com.tordatix.models.push.api

import com.google.gson.reflect.TypeToken
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.log.KLog
import com.tordatix.models.push.response.imagecheck.ImageCheckResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CheckImgUtil {

    companion object {

        /**
         * Suspends until the request ends. Exactly one callback runs per call, back on the
         * caller's context after withContext returns.
         */
        suspend fun checkImage(url: String, onFailure: () -> Unit, onSuccess: () -> Unit) {
            // Keep the url from breaking out of its JSON string value
            val escapedUrl = url.replace("\\", "\\\\").replace("\"", "\\\"")
            // The prompt asks the model to answer with a single digit: 1 for prohibited content, 0
            // for neutral images. That is why the result is checked by comparing the raw content
            // string.
            val request = HttpUtils.post("gpt-llm-chat/deepseek/proxy/no-stream")
                .addCommonHeard()
                .addJson("""{
  "model": "doubao-1.5-vision-lite-250315",
  "messages": [
    {
      "content": [
        {
          "text": "你是一个严格的社区内容安全审核系统。请分析用户上传的图片是否包含以下任何违规内容：\n\n【严禁内容】\n1. 恐怖、惊悚或令人不安的图像（如血腥、暴力、尸体、鬼怪、恐怖妆容等）\n2. 露骨或色情内容\n3. 政治相关内容（包括但不限于）：\n - 任何国家领导人、政治人物的肖像或图像\n - 政府机构、官方标志性建筑\n - 政治性标语、口号、符号或旗帜\n - 任何与政治相关的视觉内容\n4. 极端令人不适或恶心的画面\n5. 其他可能引起争议或不适的视觉元素\n\n【审核标准】\n- 如果图片包含以上任何违规元素，返回：1\n- 如果图片为完全中性内容（如自然风景、日常物品、普通人物生活照、动物植物等），返回：0\n\n注意：对政治相关内容采取零容忍态度，无论正面或负面，一律视为违规。\n\n只需返回单个数字0或1，不要添加任何其他解释或文字。",
          "type": "text"
        },
        {
          "image_url": {
            "url": "$escapedUrl"
          },
          "type": "image_url"
        }
      ],
      "role": "user"
    }
  ]
}""".trim())
            // runCatching turns network errors, a null body and parse errors into a failure result
            // instead of throwing them to the caller.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val result: Deferred<ImageCheckResponse> = async {
                        val responseBody =
                            request.execute(coreService).body()
                                ?: throw Throwable("request body is null")
                        if (ImageCheckResponse::class.java.name == String::class.java.name) {
                            responseBody.string() as ImageCheckResponse
                        } else {
                            HttpManager.gson.fromJson<ImageCheckResponse>(
                                responseBody.string(),
                                object : TypeToken<ImageCheckResponse>() {}.type
                            )
                        }
                    }
                    request.setDeferred(result)
                    result.await()
                }
            }
            result.onSuccess {
                // 处理成功回调
                KLog.i("图片是否合规:$it")
                // The match is exact, so "1", "0 " with a trailing space, or an empty choices list
                // all lead to onFailure.
                if (it.choices?.getOrNull(0)?.message?.content == "0") {
                    onSuccess.invoke()
                } else {
                    onFailure.invoke()
                }
            }.onFailure {
                KLog.i("图片是否合规 failed:${it}")
                onFailure.invoke()
            }
        }
    }
}

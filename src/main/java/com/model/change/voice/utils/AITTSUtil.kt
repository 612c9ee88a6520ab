/*
 * Turns text into synthesized speech through a remote TTS endpoint, and lists the account's own
 * voice models. synthesizeVoice posts the text with a reference voice id and reads the audio URL
 * out of the JSON reply. When asked, it downloads that audio into app storage and marks it as
 * AI-generated, then returns both the URL and the local path. getVoices fetches the model list and
 * unpacks its "items" array. Both calls authenticate with the same bearer token, which is read
 * once from global config when the object is first used.
 */
package com.model.change.voice.utils

import com.garletro.http.plugin.ApiHost
import com.google.gson.JsonObject
import com.model.change.voice.bean.ai.AiVoiceDetailBean
import com.model.change.voice.bean.ai.TtsResponseBean
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addHeard
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object AITTSUtil {
    private val AI_TTS_TOKEN: String = SystemConfigUtil.getGlobalConfigWithKey("302.image2.api.key")

    // AI 语音合成
    suspend fun synthesizeVoice(text: String, referenceId: String, saveToLocal: Boolean = false): Result<AITTSResult> {
        return try {
            KLog.i("开始AI语音合成: text=$text, referenceId=$referenceId")

            // Fixed options are sent with every call: MP3 at 128 kbps, chunk length 100 and
            // normalization on; only text and referenceId vary.
            val request = HttpUtils.post(ApiHost.local("https://api.302ai.cn/fish-audio/v1/tts"))
                .addHeard("Authorization", "Bearer $AI_TTS_TOKEN")
                .addParam("text", text)
                .addParam("reference_id", referenceId)
                .addParam("chunk_length", 100)
                .addParam("normalize", true)
                .addParam("format", "mp3")
                .addParam("mp3_bitrate", 128)
                .addParam("latency", "normal")

            // 在IO线程中异步执行请求并解析响应
            val result = runCatching {
                // The network call and parsing run on the IO dispatcher. runCatching turns any
                // Throwable, including the null-body Throwable below, into a failed Result, so it
                // never reaches the outer catch, which sees only Exceptions.
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        val body = request.execute(coreService).body() as ResponseBody?
                            ?: throw Throwable("request body is null")
                        HttpManager.gson.fromJson<TtsResponseBean>(
                            body.string(),
                            object : TypeToken<TtsResponseBean>() {}.type
                        )
                    }
                    // The Deferred is handed to the request object before awaiting, so the request
                    // holds the running job while it is in flight.
                    request.deferred = deferred
                    deferred.await()
                }
            }

            // Placeholder only; exactly one of onSuccess or onFailure below replaces it.
            var resultAiTTSResult: Result<AITTSResult> =
                Result.failure(Exception("未知错误"))

            result.onSuccess { response ->
                val audioUrl = response.url
                // A reply with a null or empty url counts as a failure even though the HTTP call
                // itself worked.
                if (audioUrl.isNullOrEmpty()) {
                    resultAiTTSResult =
                        Result.failure(Exception("服务器返回无效音频"))
                } else {
                    var localPath: String? = null

                    // 如果需要保存到本地
                    if (saveToLocal) {
                        // A failed download yields null here, so the result is still a success
                        // with url set and localPath null. The marker is applied only to a file
                        // that was actually written.
                        localPath = withContext(Dispatchers.IO) {
                            downloadAudioFile(audioUrl, text)?.let { path ->
                                // 自动添加AI生成内容标识
                                AIContentMarker.markAIGeneratedContent(path)
                                path
                            }
                        }
                    }

                    val aiTTSResult =
                        AITTSResult(audioUrl, localPath)
                    resultAiTTSResult = Result.success(aiTTSResult)
                    KLog.i("AI语音合成成功: url=$audioUrl, localPath=$localPath")
                }

            }.onFailure { error ->
                resultAiTTSResult = Result.failure(error)
                KLog.e("AI语音合成失败", error)
            }

            // Returns from inside try, so the catch below handles only exceptions thrown outside
            // runCatching, such as while building the request.
            return resultAiTTSResult
        } catch (e: Exception) {
            KLog.e("AI语音合成异常", e)
            Result.failure(e)
        }
    }

    // 账号下的AI音色（fish-audio 模型列表）
    suspend fun getVoices(): Result<List<AiVoiceDetailBean>> = runCatching {
        val request = HttpUtils.get(ApiHost.local("https://api.302ai.cn/fish-audio/model"))
            .addHeard("Authorization", "Bearer $AI_TTS_TOKEN")
            .addParam("self", true)
        withContext(Dispatchers.IO) {
            val body = request.execute(coreService).body() as ResponseBody?
                ?: throw Throwable("request body is null")
            // The response is parsed as a generic object first because the voice list sits under
            // its "items" field, not at the root.
            val items = HttpManager.gson.fromJson(body.string(), JsonObject::class.java).get("items")
            HttpManager.gson.fromJson<List<AiVoiceDetailBean>>(items, object : TypeToken<List<AiVoiceDetailBean>>() {}.type)
        }
    }

    // 下载音频文件
    private suspend fun downloadAudioFile(audioUrl: String, text: String): String? = withContext(Dispatchers.IO) {
        try {
            // 创建保存目录
            val outputDir = File(Utils.app.filesDir, "custom_voices")
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }

            // 生成文件名
            val timestamp = System.currentTimeMillis()
            // The name comes from the current millisecond time, e.g. ai_voice_<millis>.mp3.
            val fileName = "ai_voice_${timestamp}.mp3"
            val outputFile = File(outputDir, fileName)

            val url = URL(audioUrl)
            val connection = url.openConnection() as HttpURLConnection

            // 设置连接参数
            connection.connectTimeout = 10000 // 10秒连接超时
            connection.readTimeout = 30000    // 30秒读取超时
            connection.requestMethod = "GET"
            connection.setRequestProperty("User-Agent", "Mozilla/5.0")
            connection.doInput = true

            connection.connect()

            // 检查响应码
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                connection.disconnect()
                KLog.e("下载失败: HTTP ${connection.responseCode}")
                return@withContext null
            }

            // 使用缓冲流提高效率
            BufferedInputStream(connection.inputStream, 32768).use { input ->
                BufferedOutputStream(FileOutputStream(outputFile), 32768).use { output ->
                    val data = ByteArray(32768) // 32KB缓冲区
                    var count: Int

                    // also stores each read count before the -1 end-of-stream check, so only the
                    // bytes actually read are written. use closes both streams even if copying
                    // throws.
                    while (input.read(data).also { count = it } != -1) {
                        output.write(data, 0, count)
                    }
                    output.flush()
                }
            }

            connection.disconnect()

            val filePath = outputFile.absolutePath
            KLog.i("AI音频文件下载完成: $filePath")
            return@withContext filePath

        } catch (e: Exception) {
            KLog.e("下载AI音频文件失败 $e ")
            return@withContext null
        }
    }
}

/*
 * Runs AI speech synthesis one request at a time. synthesize reports onStart at once, then
 * launches a coroutine on the main dispatcher that calls AITTSUtil.synthesizeVoice. When a local
 * file comes back, it measures the file's duration and hands a TTSResult to onSuccess and then
 * playAudio. The current callback and request text are shared state that cancel or a newer
 * synthesize call replaces, so results from an earlier request are dropped. Duration is read from
 * the file's metadata, with an estimate from the request text as the fallback.
 */
package com.model.change.voice.tts

import android.media.MediaMetadataRetriever

import com.model.change.voice.utils.AIMetadataReader
import com.model.change.voice.utils.AITTSUtil
import com.tordatix.base.config.AppConfig
import com.tordatix.log.KLog

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * AI TTS服务提供者实现
 */
class AiTTSProvider: TTSProvider {
    private val scope = CoroutineScope(Dispatchers.Main)
    private var currentJob: Job? = null
    /**
     * Marks the request whose results may still be delivered; it is null after cancel.
     */
    private var currentCallback: TTSCallback? = null
    private var currentText = ""

    override fun synthesize(request: TTSRequest, callback: TTSCallback) {
        currentCallback = callback
        currentText = request.text

        KLog.i("AI TTS开始合成: ${request.text}")
        callback.onStart()

        currentJob = scope.launch {
            // Returns the callback only while it is still the current one, so a job whose request
            // was cancelled or superseded calls nothing.
            fun active() = callback.takeIf { currentCallback === it }
            try {
                // A null voiceId is sent as an empty referenceId. A failed result and a thrown
                // exception both end in onError.
                AITTSUtil.synthesizeVoice(
                    text = request.text,
                    referenceId = request.voiceId ?: "",
                    saveToLocal = request.downloadToLocal
                ).onSuccess { aiResult ->
                    aiResult.localPath?.let {localPath ->
                        val duration = getAudioDuration(localPath)
                        val result = TTSResult(
                            success = true,
                            localPath = localPath,
                            duration = duration
                        )
                        active()?.onSuccess(result)
                        // Checked again after onSuccess, so playback is skipped if onSuccess
                        // cancelled this request.
                        active()?.playAudio(result)
                    }?:let {
                        active()?.onError(Exception("AI TTS返回空的本地路径"))
                    }
                }.onFailure {
                    active()?.onError(it)
                }
            } catch (e: Exception) {
                active()?.onError(e)
            }
        }
    }

    override fun cancel() {
        currentJob?.cancel()
        currentJob = null
        currentCallback = null
        currentText = ""
    }

    override fun release() {
        cancel()
    }

    private fun getAudioDuration(filePath: String): Int {
        KLog.i("开始获取音频时长，文件路径: $filePath")

        // 打印AI音频文件所有元数据信息（仅在调试模式）
        if (AppConfig.dev.isDebug) {
            AIMetadataReader.printAIMetadataInfo(filePath)
        }

        // A missing file, absent metadata or any exception, such as a non-numeric duration string,
        // falls back to the text-length estimate.
        return try {
            // 首先检查文件是否存在
            val file = File(filePath)
            if (!file.exists()) {
                KLog.e("音频文件不存在: $filePath")
                return estimateAudioDuration(currentText)
            }

            KLog.i("文件存在，大小: ${file.length()} bytes")

            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(filePath)

            // 尝试获取时长
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            retriever.release()

            if (durationStr != null) {
                val durationMs = durationStr.toLong()
                // Integer division truncates: 2500 ms gives 2 s, and anything under 1000 ms gives
                // 0, which maxOf raises to 1.
                val durationSec = (durationMs / 1000).toInt()
                KLog.i("获取音频时长成功: ${durationSec}秒 (${durationMs}ms)")
                maxOf(1, durationSec)
            } else {
                KLog.e("无法获取音频时长元数据，使用估算")
                estimateAudioDuration(currentText)
            }
        } catch (e: Exception) {
            KLog.e("获取音频时长异常: ${e.message}", e)
            // 如果获取时长失败，使用估算值
            estimateAudioDuration(currentText)
        }
    }

    /**
     * 根据文本长度估算音频时长
     * 假设平均语速为每秒3个字符
     */
    private fun estimateAudioDuration(text: String): Int {
        // For example, 10 characters give 3 seconds, and 2 characters give 0, which is raised to
        // 1.
        val estimatedSeconds = text.length / 3
        return maxOf(1, estimatedSeconds) // 至少给1秒
    }
}

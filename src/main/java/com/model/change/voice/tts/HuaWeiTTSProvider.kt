/*
 * Runs Huawei speech synthesis by passing the request to BasicUtil.hwAudioCreate with this object
 * as the listener. It relays the listener's start, finish and failure events to the stored
 * callback. Only the latest callback is kept, and cancel only clears it, so later events are
 * ignored but synthesis is not stopped. On finish, the file's duration is read from metadata, or
 * estimated from the request text, before onSuccess receives the result. Unlike the AI provider,
 * it makes no playAudio call.
 */
package com.model.change.voice.tts

import android.media.MediaMetadataRetriever

import com.tordatix.base.utils.BasicUtil
import com.tordatix.huawei.audio.OnHwAudioEditListener
import com.tordatix.huawei.audio.ktx.hwAudioCreate
import com.tordatix.log.KLog

import java.io.File

/**
 * 华为TTS服务提供者实现
 */
class HuaWeiTTSProvider: TTSProvider, OnHwAudioEditListener {
    private var currentCallback: TTSCallback? = null
    private var currentText = ""

    override fun synthesize(request: TTSRequest, callback: TTSCallback) {
        currentCallback = callback
        currentText = request.text

        KLog.i("华为TTS开始合成: ${request.text}")

        // A null voiceName falls back to a fixed default speaker, and downloadToLocal is passed as
        // the sync flag.
        BasicUtil.hwAudioCreate(
            text = request.text,
            speakerName = request.voiceName ?: "温柔男声",
            volume = request.volume,
            speed = request.speed,
            sync = request.downloadToLocal,
            listener = this
        )
    }

    override fun cancel() {
        currentCallback = null
        currentText = ""
    }

    override fun release() {
        cancel()
    }

    /**
     * onStart is sent from this listener event, not from synthesize itself.
     */
    override fun onHwAudioStart() {
        KLog.i("华为TTS开始合成")
        currentCallback?.onStart()
    }

    override fun onHwAudioFinish(path: String) {
        KLog.i("华为TTS合成完成，音频路径: $path")
        val duration = getAudioDuration(path)
        val result = TTSResult(
            success = true,
            localPath = path,
            duration = duration
        )
        currentCallback?.onSuccess(result)
    }

    override fun onHwAudioFailed(throwable: Throwable) {
        KLog.e("华为TTS合成失败", throwable)
        currentCallback?.onError(throwable)
    }

    private fun getAudioDuration(filePath: String): Int {
        KLog.i("开始获取音频时长，文件路径: $filePath")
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
                // Truncates to whole seconds and then raises the value to at least 1, so both 999
                // ms and 1999 ms report 1 s.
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
        // At three characters per second, a 30-character text is estimated at 10 seconds.
        val estimatedSeconds = text.length / 3
        return maxOf(1, estimatedSeconds) // 至少给1秒
    }
}

package com.model.change.voice.utils

import android.media.MediaPlayer
import com.tordatix.log.KLog

/**
 * 语音播放：同一时间只播放一条，播放新的音频前停止上一条
 */
object PlayerUtil {
    private var mediaPlayer: MediaPlayer? = null

    /**
     * @param url 本地路径或网络地址
     * @param onEnd 播放完成或失败时回调
     */
    fun play(url: String, onEnd: () -> Unit) {
        stop()
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setDataSource(url)
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener {
                stop()
                onEnd()
            }
            player.setOnErrorListener { _, what, extra ->
                KLog.e("播放失败: $url, what=$what, extra=$extra")
                stop()
                onEnd()
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            KLog.e("播放失败: $url", e)
            stop()
            onEnd()
        }
    }

    fun stop() {
        mediaPlayer?.let {
            runCatching { if (it.isPlaying) it.stop() }
            it.release()
        }
        mediaPlayer = null
    }
}

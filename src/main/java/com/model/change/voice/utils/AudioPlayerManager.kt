/*
 * Plays one audio URL at a time through a single shared MediaPlayer and reports start and stop to
 * one registered listener as (url, isPlaying). playAudio acts as a toggle: the same URL while it
 * plays is stopped, and any other call tears down the old player through stopAudio and prepares a
 * new one asynchronously. currentPlayingUrl is set only once preparation finishes. Completion,
 * error, stop or a thrown exception each report false for the URL held and then clear it.
 */
package com.model.change.voice.utils

import android.media.AudioManager
import android.media.MediaPlayer
import com.tordatix.log.KLog

object AudioPlayerManager {
    private var mediaPlayer: MediaPlayer? = null
    private var currentPlayingUrl: String? = null
    private var onPlayingStateChanged: ((String?, Boolean) -> Unit)? = null
    
    /**
     * 播放音频
     */
    fun playAudio(audioUrl: String) {
        try {
            // 如果当前正在播放相同的音频，则停止
            if (currentPlayingUrl == audioUrl && isPlaying()) {
                // Calling playAudio twice with the same URL while it plays stops it instead of
                // restarting it.
                stopAudio()
                return
            }
            
            // 停止之前的音频
            stopAudio()
            
            // 创建新的MediaPlayer
            mediaPlayer = MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                // setDataSource can throw for an unusable path; the catch below then logs, reports
                // false and clears the URL.
                setDataSource(audioUrl)
                
                // Playback starts only here, after asynchronous preparation, so while buffering
                // isPlaying() is false and isPlaying(url) is false for the new URL.
                setOnPreparedListener {
                    start()
                    currentPlayingUrl = audioUrl
                    onPlayingStateChanged?.invoke(audioUrl, true)
                    KLog.i("开始播放音频: $currentPlayingUrl")
                }
                
                setOnCompletionListener {
                    currentPlayingUrl?.let { playingUrl ->
                        onPlayingStateChanged?.invoke(playingUrl, false)
                    }
                    currentPlayingUrl = null
                    KLog.i("音频播放完成: $audioUrl")
                }
                
                setOnErrorListener { _, what, extra ->
                    KLog.i("音频播放错误: $audioUrl, what=$what, extra=$extra")
                    currentPlayingUrl?.let { playingUrl ->
                        onPlayingStateChanged?.invoke(playingUrl, false)
                    }
                    currentPlayingUrl = null
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
                
                // Returns at once; the listeners above run later, when preparation ends or fails.
                prepareAsync()
            }
        } catch (e: Exception) {
            KLog.i("播放音频失败: ${e.message}")
            currentPlayingUrl?.let { playingUrl ->
                onPlayingStateChanged?.invoke(playingUrl, false)
            }
            currentPlayingUrl = null
        }
    }
    
    /**
     * 停止播放音频
     */
    fun stopAudio() {
        try {
            mediaPlayer?.let { player ->
                if (player.isPlaying) {
                    player.stop()
                }
                // Release runs whether or not the player was playing, so a player still preparing
                // is also freed.
                player.release()
            }
            // The listener is notified before clearing, so it gets the URL that had started;
            // nothing is sent if none had.
            currentPlayingUrl?.let { playingUrl ->
                onPlayingStateChanged?.invoke(playingUrl, false)
            }
            currentPlayingUrl = null
            mediaPlayer = null
        } catch (e: Exception) {
            KLog.i("停止音频失败: ${e.message}")
        }
    }
    
    /**
     * 检查是否正在播放指定音频
     */
    fun isPlaying(audioUrl: String): Boolean {
        return currentPlayingUrl == audioUrl && isPlaying()
    }
    
    /**
     * 检查是否有音频正在播放
     */
    fun isPlaying(): Boolean {
        return try {
            mediaPlayer?.isPlaying == true
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * 释放资源
     */
    fun release() {
        stopAudio()
    }
    
    /**
     * 设置播放状态变化监听器
     */
    fun setOnPlayingStateChangedListener(listener: (String?, Boolean) -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        onPlayingStateChanged = listener
    }
}

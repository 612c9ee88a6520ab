/*
 * Plays audio from a url through one lazily built ExoPlayer shared by the whole app, and manages
 * Android audio focus by hand around that playback. play() builds the player and AudioManager
 * through initPlayer, warns if the voice-call stream is muted or low, and prepares the url only
 * when it differs from mLastName or the player has ended or gone idle. It then swaps in a fresh
 * listener and requests transient focus before starting playback. Focus is released on pause, on
 * end, on error and on release(). The optional callback passed to play() runs only when playback
 * reaches STATE_ENDED.
 */
package com.tordatix.coin.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.toast

object PlayerUtil {
    /**
     * Created by initPlayer and set back to null by release(); isPlaying() and pause() treat null
     * as having nothing to do, and the next play() builds a new player.
     */
    private var mMyPlayer: ExoPlayer? = null
    /**
     * Url of the media item last handed to the player; play() compares a new url against it to
     * decide whether to prepare again or resume the current item.
     */
    private var mLastName: String? = ""
    private var audioManager: AudioManager? = null
    /**
     * Kept so that releaseAudioFocus() can abandon the exact request object made on Android O and
     * later.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    // 添加播放监听器，用于监控播放状态
    private var currentListener: Player.Listener? = null

    /**
     * 检查音量状态并给出用户建议（不自动调整）
     */
    private fun checkVolumeAndNotify(currentVolume: Int, maxVolume: Int) {
        when {
            currentVolume == 0 -> {
                KLog.i("音量为0，用户可能听不到音频")
                toast("手机音量已静音，请调高音量以听到变声效果")
            }
            // The threshold is 20% of the maximum, compared as a Double: with a maximum of 15 the
            // limit is 3.0, so a volume of 3 counts as low and 4 counts as normal.
            currentVolume <= maxVolume * 0.2 -> {
                KLog.i("音量较低: $currentVolume/$maxVolume")
                toast("手机音量较低，建议调高音量以获得更好的听音效果")
            }
            else -> {
                KLog.i("音量正常: $currentVolume/$maxVolume")
            }
        }
    }

    private fun initPlayer() {
        if (mMyPlayer == null) {
            audioManager = Utils.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The second argument of setAudioAttributes is false, so ExoPlayer does not handle
            // audio focus itself; requestAudioFocus() and releaseAudioFocus() do that work
            // instead.
            mMyPlayer = ExoPlayer.Builder(Utils.app).build()
            // 确保播放器音量设置为最大
            mMyPlayer?.volume = 1.0f
            // 设置音频属性，确保正确的音频流类型
            mMyPlayer?.setAudioAttributes(
                com.google.android.exoplayer2.audio.AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                    .setUsage(C.USAGE_MEDIA)
                    .build(),
                false
            )
        }
    }

    private fun requestAudioFocus(): Boolean {
        // audioManager is set only inside initPlayer, so before the first play() this returns
        // false without making any request.
        audioManager?.let { am ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android O及以上版本
                audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener { focusChange ->
                        KLog.i("音频焦点变化: $focusChange")
                        // Only the two loss cases pause playback; gain and can-duck changes are
                        // only logged. The pause is posted to the main looper so that pause() runs
                        // on the main thread.
                        when (focusChange) {
                            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                                // 暂时失去焦点，暂停播放
                                Handler(Looper.getMainLooper()).post {
                                    pause()
                                }
                            }
                            AudioManager.AUDIOFOCUS_LOSS -> {
                                // 永久失去焦点，暂停播放
                                Handler(Looper.getMainLooper()).post {
                                    pause()
                                }
                            }
                        }
                    }
                    .build()

                // The built request is stored in audioFocusRequest before use so that
                // releaseAudioFocus() can later abandon the same object.
                am.requestAudioFocus(audioFocusRequest!!)
            } else {
                    // Android 8.0以下版本
                    am.requestAudioFocus(
                        { focusChange ->
                            KLog.i("音频焦点变化: $focusChange")
                            when (focusChange) {
                                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                                    // 暂时失去焦点，暂停播放
                                    Handler(Looper.getMainLooper()).post {
                                        pause()
                                    }
                                }
                                AudioManager.AUDIOFOCUS_LOSS -> {
                                    // 永久失去焦点，暂停播放
                                    Handler(Looper.getMainLooper()).post {
                                        pause()
                                    }
                                }
                            }
                        },
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    )
                }

            // Because delayed gain is accepted, the result can be AUDIOFOCUS_REQUEST_DELAYED,
            // which this returns as false; play() does not check the returned value.
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        return false
    }

    fun releaseAudioFocus() {
        audioManager?.let { am ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioFocusRequest?.let { request ->
                    am.abandonAudioFocusRequest(request)
                }
            } else {
                // Below Android O the focus is abandoned through the older deprecated call, which
                // takes a listener; null is passed here.
                @Suppress("DEPRECATION")
                am.abandonAudioFocus(null)
            }
        }
    }

    fun isPlaying(): Boolean = mMyPlayer?.isPlaying ?: false

    fun pause() {
        // Does nothing unless the player is actually playing, so a pause posted from a focus
        // change after playback has ended releases nothing.
        mMyPlayer?.takeIf { it.isPlaying }?.let {
            it.pause()
            releaseAudioFocus()
        }
    }

    fun play(url: String, function : (() -> Unit)? = null) {
        KLog.i("开始播放音频: $url")
        initPlayer()
        val my = mMyPlayer ?: return

        KLog.i("requestAudioFocus focusRequest")

        // 读取当前系统音量
        val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL) ?: 0
        // Both values are read from the voice-call stream. Defaults of 0 and 1 are used only when
        // audioManager is null.
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) ?: 1

        KLog.i("当前系统音量: $currentVolume / $maxVolume")

        // 仅检查音量状态并给出提示，不自动调整
        checkVolumeAndNotify(currentVolume, maxVolume)

        // 移除之前的监听器
        currentListener?.let { my.removeListener(it) }

        // 检查是否需要准备新的媒体文件（STATE_ENDED = 播放已结束）
        if (url != mLastName || my.playbackState == Player.STATE_ENDED || my.playbackState == Player.STATE_IDLE) {
            KLog.i("准备新的音频文件或重新播放已结束的音频")
            
            // 准备新的媒体文件
            val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(url))
            // A new media item is prepared when the url changes, when the previous playback
            // reached STATE_ENDED, or when the player is idle (STATE_IDLE), so replaying a finished clip
            // starts it again from the beginning.
            my.setMediaItem(mediaItem)
            // Preparing again resets the position. When play() is called for the same url after
            // pause(), the state is still READY, so this block is skipped and playback resumes
            // from the paused position.
            my.prepare()
            mLastName = url
        }

        // 避免重复播放
        if (my.isPlaying) {
            KLog.i("音频正在播放中，跳过")
            // Puts back the listener that was removed just above and returns without requesting
            // focus, so the callback given to this call is never used.
            currentListener?.let { my.addListener(it) }
            return
        }

        // 设置播放状态监听器
        currentListener = object : Player.Listener {
            // A new listener is made for each play() that gets past the check above, and it
            // captures that call's callback.
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_IDLE -> KLog.i("播放状态: IDLE")
                    Player.STATE_BUFFERING -> KLog.i("播放状态: BUFFERING")
                    Player.STATE_READY -> {
                        KLog.i("播放状态: READY")
                        KLog.i("播放器音量: ${my.volume}")
                        KLog.i("播放器时长: ${my.duration}ms")
                        
                        // 检查音频文件是否有效
                        if (my.duration <= 0) {
                            // getDuration() returns a negative C.TIME_UNSET when the length is
                            // unknown, so an unknown length also lands in this branch.
                            KLog.e("警告：音频文件时长为0，可能文件损坏或格式不支持")
                            // 尝试获取当前媒体项信息
                            val currentItem = my.currentMediaItem
                            KLog.i("当前媒体项URI: ${currentItem?.localConfiguration?.uri}")
                            KLog.i("播放器格式信息: ${my.audioFormat}")
                        } else {
                            KLog.i("音频文件正常，时长: ${my.duration}ms")
                        }
                    }
                    // STATE_ENDED is the only place that runs the callback; the item stays loaded,
                    // and the next play() prepares it again.
                    Player.STATE_ENDED -> {
                        KLog.i("播放状态: ENDED")
                        releaseAudioFocus()
                        function?.invoke()
                    }
                }
            }

            // On an error focus is released, but the callback is not invoked.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                KLog.e("播放错误: ${error.message}")
                releaseAudioFocus()
            }
        }
        my.addListener(currentListener!!)

        // Focus is requested after the listener is attached and just before play().
        requestAudioFocus()
        my.play()
        KLog.i("开始播放命令已发送")
    }

    /**
     * The player is dropped but audioManager is kept; a later play() builds a fresh player through
     * initPlayer.
     */
    fun release() {
        mMyPlayer?.release()
        mMyPlayer = null
        releaseAudioFocus()
    }
}

/*
 * Watches the device for active recording or a call mode, firing a play callback when recording
 * starts and a stop callback when it ends. State is polled every 500 ms on a main-thread handler
 * and also checked at once when AudioManager reports a recording-config change. Both paths go
 * through the synchronized performCheck, which compares the result with lastRecordState so
 * callbacks fire only on transitions. isActive gates every check and reschedule, while isPlaying
 * keeps play and stop callbacks alternating. setCallbacks installs the callbacks, resets state and
 * starts monitoring.
 */
package com.model.change.voice.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean

object RecordCheckUtil {
    // 回调接口
    private var playCallback: (() -> Unit)? = null
    private var stopCallback: (() -> Unit)? = null

    // 状态管理（使用原子变量确保线程安全）
    private val isPlaying = AtomicBoolean(false)
    private val isActive = AtomicBoolean(false)
    /**
     * Runs the polling runnable and receives recording callbacks, so every check runs on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A change away from this value is what triggers play or stop; false after a reset means an
     * ongoing recording is treated as new.
     */
    private var lastRecordState = false
    private var checkCount = 0

    // 定时检查间隔
    private const val CHECK_INTERVAL = 500L

    // AudioManager引用
    private var audioManager: AudioManager? = null

    /**
     * Lazy, so the callback object is created only when monitoring first starts or stops.
     */
    private val recordingCallback: AudioManager.AudioRecordingCallback by lazy {
        object : AudioManager.AudioRecordingCallback() {
            override fun onRecordingConfigChanged(
                configs: MutableList<AudioRecordingConfiguration>?
            ) {
                super.onRecordingConfigChanged(configs)
                KLog.i("AudioRecordingCallback: 录音状态可能发生变化")
                // fromCallback=true keeps this check from rescheduling, so the 500 ms poll timer
                // is not shifted by callbacks.
                performCheck(true) // 收到回调时立即检查，并标记来自回调
            }
        }
    }

    // 初始化
    init {
        try {
            audioManager = Utils.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        } catch (e: Exception) {
            KLog.e("RecordCheckUtil初始化失败", e)
        }
    }

    // 定时检查任务
    private val checkRunnable = Runnable { performCheck() }

    /**
     * 取消所有调度的检查任务
     */
    private fun cancelScheduledCheck() {
        handler.removeCallbacks(checkRunnable)
        // Passing null clears every pending message on this handler, not only checkRunnable.
        handler.removeCallbacksAndMessages(null) // 确保清除所有消息
    }

    /**
     * 检测当前是否正在录音，区分系统录音和第三方录音
     */
    @SuppressLint("MissingPermission")
    private fun checkRecordingState(): Boolean {
        // If AudioManager could not be obtained in init, recording is always reported as false.
        val audioManager = audioManager ?: return false

        var hasThreeRecording = false

        try {
            // 1. 获取当前活动的录音配置
            val configs = audioManager.activeRecordingConfigurations
            // Any active config whose client source is neither 1999 nor REMOTE_SUBMIX counts; e.g.
            // one MIC config gives true. If the query throws, the result stays false.
            val thirdPartyRecording = configs.filter { config ->
                val source = config.clientAudioSource
                // 过滤掉系统录音
                source != 1999 &&  // 热词录音
                        source != MediaRecorder.AudioSource.REMOTE_SUBMIX  // 内部混音录音
            }
            hasThreeRecording = thirdPartyRecording.isNotEmpty()
        } catch (e: Exception) {

        }
        // Call modes count only when no qualifying config was found; e.g. MODE_IN_COMMUNICATION
        // with no configs returns true.
        if (!hasThreeRecording) {
            // 检查是否处于通话模式
            val mode = audioManager.mode
            if (mode == AudioManager.MODE_IN_CALL ||
                mode == AudioManager.MODE_IN_COMMUNICATION
            ) {
                return true
            }
        }
        return hasThreeRecording
    }

    /**
     * 执行检查 - 使用synchronized确保线程安全
     */
    @Synchronized
    private fun performCheck(fromCallback: Boolean = false) {
        // Once stopMonitoring clears isActive, a pending poll returns here without rescheduling,
        // which ends the loop.
        if (!isActive.get()) return

        try {
            checkCount++
            val isRecording = checkRecordingState()

            // false to true starts playback and true to false stops it; repeated equal results do
            // nothing.
            if (isRecording != lastRecordState) {
                KLog.i("========= 录音状态变化: $lastRecordState -> $isRecording (来自回调: $fromCallback) =========")
                lastRecordState = isRecording

                if (isRecording) {
                    startPlayback()
                } else {
                    stopPlayback()
                }
            } else if (fromCallback) {
                // 来自回调但状态未变，记录用于调试
                KLog.i("收到录音回调，但检测状态未变: $isRecording")
            }
        } catch (e: Exception) {
            KLog.e("录音检查异常", e)
        } finally {
            // Only the poll path reschedules, even after an exception, so one failed check does
            // not end polling.
            if (isActive.get() && !fromCallback) {
                scheduleNextCheck()
            }
        }
    }

    /**
     * 重置状态
     */
    private fun resetState() {
        // The stop callback fires only if playback was marked as running.
        if (isPlaying.compareAndSet(true, false)) {
            safeStopPlayback()
        }
        lastRecordState = false

        KLog.i("RecordCheckUtil状态已重置")
    }

    /**
     * 安全调用播放回调
     */
    private fun startPlayback() {
        // The compare-and-set lets the play callback run once per playing period, even if both the
        // poll and the recording callback see the change.
        if (isPlaying.compareAndSet(false, true)) {
            KLog.i("检测到录音，开始播放变声")
            try {
                playCallback?.invoke()
            } catch (e: Exception) {
                KLog.e("播放异常", e)
                // 回调失败时恢复状态
                isPlaying.set(false)
            }
        }
    }

    /**
     * 停止播放
     */
    private fun stopPlayback() {
        if (isPlaying.compareAndSet(true, false)) {
            KLog.i("录音停止，停止播放变声")
            safeStopPlayback()
        }
    }

    /**
     * 安全调用停止回调
     */
    private fun safeStopPlayback() {
        try {
            stopCallback?.invoke()
        } catch (e: Exception) {
            KLog.e("停止播放异常", e)
        }
    }

    /**
     * 调度下一次检查
     */
    private fun scheduleNextCheck() {
        if (!isActive.get()) return

        // Removing first keeps at most one pending poll; startMonitoring schedules and then
        // performCheck reschedules, leaving a single one.
        handler.removeCallbacks(checkRunnable)
        handler.postDelayed(checkRunnable, CHECK_INTERVAL)
    }

    /**
     * 设置回调
     */
    fun setCallbacks(playCallback: () -> Unit, stopCallback: () -> Unit) {
        this.playCallback = playCallback
        this.stopCallback = stopCallback
        // Clearing lastRecordState means a recording already in progress triggers the new play
        // callback on the next check.
        resetState() // 重置状态
        KLog.i("RecordCheckUtil回调已设置")

        startMonitoring()
    }

    /**
     * 开始监控录音状态
     */
    fun startMonitoring() {
        KLog.i("startMonitoring() 被调用，当前isActive: ${isActive.get()}")

        // Calls while already active are no-ops.
        if (isActive.compareAndSet(false, true)) {
            KLog.i("========= 启动录音监控 =========")

            val recordingCallbackInstance = recordingCallback
            if (recordingCallbackInstance != null) {
                try {
                    // Registered with the main-thread handler so onRecordingConfigChanged runs on
                    // the same thread as the polls.
                    audioManager?.registerAudioRecordingCallback(
                        recordingCallbackInstance, handler
                    )
                    KLog.i("已注册 AudioRecordingCallback")
                } catch (e: Exception) {
                    KLog.e("注册 AudioRecordingCallback 失败", e)
                }
            }

            scheduleNextCheck()
            // Checks immediately instead of waiting the first 500 ms.
            performCheck()
        }
    }

    /**
     * 停止监控录音状态
     */
    fun stopMonitoring() {
        if (isActive.compareAndSet(true, false)) {
            KLog.i("停止录音监控")

            val recordingCallbackInstance = recordingCallback
            if (recordingCallbackInstance != null) {
                try {
                    audioManager?.unregisterAudioRecordingCallback(recordingCallbackInstance)
                    KLog.i("已注销 AudioRecordingCallback")
                } catch (e: Exception) {
                    KLog.e("注销 AudioRecordingCallback 失败", e)
                }
            }

            cancelScheduledCheck()

            // The stop callback runs only if playback had been started.
            if (isPlaying.compareAndSet(true, false)) {
                safeStopPlayback()
            }
        }
    }


    /**
     * 当播放自然完成时调用此方法
     */
    fun onPlaybackCompleted() {
        KLog.i("音频播放自然完成")
        // lastRecordState is untouched, so playback restarts only after recording stops and starts
        // again, and the next stop transition skips stopCallback.
        isPlaying.set(false)
    }
}

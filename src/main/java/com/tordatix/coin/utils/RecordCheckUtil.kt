package com.tordatix.coin.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import com.tordatix.coin.vm.ShareVM
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.runUIThread

/**
 * Polls every 100 ms on the UI thread, started on first access of this object, and never stops.
 */
object RecordCheckUtil {

    private var isPlaying = false

    init {
        check()
    }

    private fun check() {
        // While appLife is false, nothing is checked and the play/stop state stays frozen; polling
        // just retries.
        if (ShareVM.appLife.value == false) {
            runUIThread(100) {
                check()
            }
            return
        }
        val isRecord = isRecordingInUse()
        KLog.i("isRecord:$isRecord")
        if (isRecord) {
            KLog.i("isPlaying:"+isPlaying)
            // isPlaying makes play fire once per recording session instead of on every 100 ms
            // tick.
            if (isPlaying.not()) {
                KLog.i("执行播放")
                isPlaying = true
                play?.invoke()
            } else {
                KLog.i("正在执行播放")
            }
        } else {
            // stop fires only if play fired earlier, and isPlaying is cleared after it, so a
            // recording that ends triggers one stop.
            if (isPlaying) {
                KLog.i("正在执行播放 停止吧")
                stop?.invoke()
                isPlaying = false
            }
        }
        runUIThread(100) {
            check()
        }
    }

    @SuppressLint("MissingPermission")
    fun isRecordingInUse(): Boolean {
        val audioManager = Utils.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // True when any app, this one included, has an active recording.
        val configurations = audioManager.activeRecordingConfigurations
        return configurations.isNotEmpty()
    }

    private var play:(() -> Unit)? = null

    private var stop:(() -> Unit)? = null

    /**
     * Replaces both callbacks; until this is called, recording changes only flip isPlaying.
     */
    fun play(play:() -> Unit,stop:() -> Unit) {
        this.play = play
        this.stop = stop
    }

}

package com.tordatix.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Plays a one-shot vibration when isEnable is true, and ignores new requests for about 100 ms
 * after each one starts.
 */
object VibratorUtil {

    /** 是否震动 */
    var isEnable = true

    /** 震动实例 */
    private val mVibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Set when a vibration starts and cleared by a main-thread callback 100 ms later; calls in
     * that window return early.
     */
    private var isVibrating = false

    /** 执行震动 */
    private fun startVibration(duration: Long) {
        if (!mVibrator.hasVibrator()) return  // <- 检查是否支持震动
        if (isVibrating) return

        isVibrating = true

        // Stops any vibration still running before the new one starts.
        mVibrator.cancel()

        // API 26 and later take a VibrationEffect; older versions use the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator.vibrate(VibrationEffect.createOneShot(duration, 2))
        } else {
            mVibrator.vibrate(duration)
        }

        runUIThread(100) {
            isVibrating = false
        }
    }

    /** 触发震动 */
    fun vibrate(duration: Long = 10L) {
        if (isEnable) startVibration(duration)
    }

}

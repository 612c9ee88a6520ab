/*
 * Turns the torch of camera id "0" on or off through CameraManager and remembers the last state it
 * set successfully.
 */
package com.tordatix.utils

import android.content.Context
import android.hardware.camera2.CameraManager

class TorchControl {
    companion object {
        const val TAG = "TorchControl"
        private val manager = Utils.getApp().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        /**
         * Changes only after setTorchMode returns without throwing; the code registers no torch
         * callback, so isOn reflects only calls made through this class.
         */
        private var isOn = false

        fun isOn() = isOn

        /**
         * Returns true on success; a thrown exception is caught, returns false and leaves isOn
         * unchanged.
         */
        fun turnOff() = runCatching { // 关闭手电筒
            manager.setTorchMode("0", false)
        }.onSuccess { isOn = false }.onFailure { "手电筒打开关闭 :$it" }.isSuccess

        fun turnOn() = runCatching { // 打开手电筒
            manager.setTorchMode("0", true)
        }.onSuccess { isOn = true }.onFailure { "手电筒打开失败 :$it" }.isSuccess

    }
}

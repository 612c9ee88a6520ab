/*
 * Runs one HMS speech recognition without UI. The recognizer is created along with the object.
 * startRecognizing attaches a SpeechRecognitionListener whose callbacks forward the outcome and
 * then destroy the recognizer. After any result or error the instance cannot be reused.
 */
package com.tordatix.huawei.audio.ktx

import android.content.Intent
import com.huawei.hms.mlsdk.asr.MLAsrRecognizer
import com.tordatix.huawei.audio.asr.SpeechRecognitionListener
import com.tordatix.utils.Utils

class HwAsrUtil {
    private val mSpeechRecognizer: MLAsrRecognizer = MLAsrRecognizer.createAsrRecognizer(Utils.getApp())

    /**
     * Destroy an instance of MLAsrRecognizer and release resources.
     */
    private fun release() {
        mSpeechRecognizer.destroy()
    }


    /**
     * 华为语音识别服务
     */
    fun startRecognizing(
        language: String = "zh-CN",
        success: (String) -> Unit, failed: (e: Throwable) -> Unit
    ) {
        mSpeechRecognizer.setAsrListener(SpeechRecognitionListener({
            success(it)
            release()
        }, {
            failed(it)
            release()
        }))

        // FEATURE is fixed at 12 here, while AsrResultContract chooses 11 or 12 from
        // featureWordFlux.
        val mSpeechRecognizerIntent = Intent("android.speech.action.RECOGNIZE_SPEECH")
            .putExtra(
                "LANGUAGE",
                language
            )
            .putExtra("FEATURE", 12)
        mSpeechRecognizer.startRecognizing(mSpeechRecognizerIntent)
    }


}

/*
 * Turns HMS MLAsrListener callbacks into two Kotlin lambdas. onResults passes non-empty recognized
 * text to actionResult, while empty text or onError reaches failed as a Throwable. The other
 * callbacks only log. Because the class is open, subclasses can override single callbacks.
 */
package com.tordatix.huawei.audio.asr

import android.os.Bundle
import android.text.TextUtils
import com.huawei.hms.mlsdk.asr.MLAsrListener
import com.tordatix.log.KLog

/**
 * 监听语音识别
 */
open class SpeechRecognitionListener(val actionResult : (text : String) -> Unit,val failed :(e : Throwable) -> Unit) :
    MLAsrListener {

    override fun onStartingOfSpeech() {
        // 用户开始讲话，即语音识别器检测到用户开始讲话。
        KLog.i("用户开始讲话，即语音识别器检测到用户开始讲话。")
    }

    override fun onVoiceDataReceived(data: ByteArray, energy: Float, bundle: Bundle) {
        // 返回给用户原始的PCM音频流和音频能量
        KLog.i("返回给用户原始的PCM音频流和音频能量")
    }

    override fun onState(i: Int, bundle: Bundle) {
        // 通知应用状态发生改变
        KLog.i("通知应用状态发生改变")
    }

    override fun onRecognizingResults(bundle: Bundle) {
        KLog.i("从MLAsrRecognizer接收到持续语音识别的文本")
        // Partial text is only logged and never forwarded, so callers see just the final result.
        val result = bundle.getString("results_recognizing")
        KLog.i("info:$result")
    }

    override fun onResults(results: Bundle) {
        // 语音识别的文本数据
        KLog.i("语音识别的文本数据")
        val text = results.getString("results_recognized")
        KLog.i("info:$text")
        // Null or empty text is reported as a failure with the message "asr empty", so
        // actionResult never receives an empty string.
        if (!TextUtils.isEmpty(text) && text != null) {
            actionResult.invoke(text)
        } else {
            failed(Throwable("asr empty"))
        }
    }

    override fun onError(error: Int, errorMessage: String) {
        KLog.i("识别发生错误后调用该接口")
        // The code and message are folded into the Throwable text. For example, error 5 with
        // message "x" gives "error:5 msg:x".
        failed(Throwable("error:${error} msg:${errorMessage}"))
    }

    override fun onStartListening() {
        KLog.i("录音器开始接收声音")
    }
}

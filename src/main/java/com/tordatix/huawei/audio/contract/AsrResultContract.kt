/*
 * Starts one of the two HMS capture activities for a result and turns the reply into a String. The
 * onlyUI flag fixed at construction picks the screen. AsrInput supplies the language and the
 * feature choice. Recognized text is returned only for result code 0 with a "result" extra. Every
 * other path returns an empty string, so failure and no speech look the same to the caller.
 */
package com.tordatix.huawei.audio.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.tordatix.huawei.audio.act.MyMLAsrCaptureActivity
import com.tordatix.huawei.audio.act.OnlyUIAsrCaptureActivity
import com.tordatix.huawei.audio.request.AsrInput
import com.tordatix.log.KLog

class AsrResultContract(
    private val onlyUI : Boolean
) : ActivityResultContract<AsrInput, String>() {

    override fun createIntent(context: Context, input: AsrInput): Intent {
        val intent = when {
            onlyUI -> {
                Intent(context, OnlyUIAsrCaptureActivity::class.java)
            }
            else -> {
                Intent(context, MyMLAsrCaptureActivity::class.java)
            }
        }
        // A true featureWordFlux sends FEATURE 11 and false sends 12. The scenes extra is always
        // "shopping".
        return intent.putExtra("LANGUAGE", input.language)
                .putExtra("FEATURE", if (input.featureWordFlux) 11 else 12)
                .putExtra("scenes","shopping")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        if (intent == null) {
            return ""
        }
        // 0 为识别成功，-1 为识别失败
        when (resultCode) {
            0 -> {
                val extras = intent.extras ?: return ""
                if (extras.containsKey("result")) {
                    val result = extras.getString("result") ?: ""
                    KLog.e("识别得到的文本信息处理:" + result)
                    return result
                }
                return ""
            }
            -1 -> {
                // Failure details are only logged. Each key is read only when present, so a
                // missing errorCode is not logged as getInt's default of 0.
                intent.extras?.also {
                    if (it.containsKey("errorCode")) {
                        val errorCode = it.getInt("errorCode")
                        KLog.e("asr failed error code:" + errorCode.toString())
                    }
                    if (it.containsKey("errorMessage")) {
                        val errorMessage = it.getString("errorMessage")
                        KLog.e("asr failed error msg:" + errorMessage)
                    }
                    if (it.containsKey("subErrorCode")) {
                        val errorCode = it.getInt("subErrorCode")
                        KLog.e("asr failed error subErrorCode:" + errorCode.toString())
                    }
                }
                return ""
            }
            else -> return ""
        }
    }
}

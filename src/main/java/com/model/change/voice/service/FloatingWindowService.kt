package com.model.change.voice.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.model.change.voice.tts.TTSCallback
import com.model.change.voice.tts.TTSFactory
import com.model.change.voice.tts.TTSRequest
import com.model.change.voice.tts.TTSResult
import com.model.change.voice.utils.ChangeVoiceUtil
import com.tordatix.base.utils.BasicUtil
import com.tordatix.huawei.audio.ktx.hwAsrNoUI
import com.tordatix.utils.toast

/**
 * 悬浮窗变声：点击语音按钮说话，识别出的文字用当前音色合成，
 * 在其他应用录音（按住说话）时播放合成的声音
 */
class FloatingWindowService : Service() {

    private lateinit var windowManager: WindowManager
    private lateinit var container: LinearLayout
    private lateinit var voiceButton: TextView

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        voiceButton = button("语音") { startVoiceChange() }
        container = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(voiceButton)
            addView(button("关闭") { stopSelf() })
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        windowManager.addView(container, params)
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(this).apply {
        this.text = text
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#A78BFA"))
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { onClick() }
    }

    private fun startVoiceChange() {
        voiceButton.text = "识别中"
        BasicUtil.hwAsrNoUI(success = { text ->
            if (text.isEmpty()) {
                voiceButton.text = "语音"
                toast("未检测到语音")
            } else {
                synthesize(text)
            }
        }, failed = {
            voiceButton.text = "语音"
            toast("语音识别失败")
        })
    }

    private fun synthesize(text: String) {
        voiceButton.text = "合成中"
        val request = TTSRequest(
            text = text,
            voiceId = ChangeVoiceUtil.speakerAiId.value,
            voiceName = ChangeVoiceUtil.speakerName.value,
            volume = ChangeVoiceUtil.voiceSize.value ?: 50,
            speed = ChangeVoiceUtil.speakerSize.value ?: 50
        )
        TTSFactory.getTTSProvider().synthesize(request, object : TTSCallback {
            override fun onStart() {}

            override fun onSuccess(result: TTSResult) {
                voiceButton.text = "语音"
                ChangeVoiceUtil.playWithRecordUrlInService(result.localPath)
                toast("按住说话即可录音")
            }

            override fun onError(error: Throwable) {
                voiceButton.text = "语音"
                toast("语音合成失败")
            }

            override fun playAudio(result: TTSResult) {}
        })
    }

    override fun onDestroy() {
        if (container.isAttachedToWindow) windowManager.removeView(container)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

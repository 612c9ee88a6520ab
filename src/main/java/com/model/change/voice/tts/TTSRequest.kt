package com.model.change.voice.tts

/**
 * TTS请求数据类
 */
data class TTSRequest(
    val text: String,                    // 要合成的文本
    val voiceId: String? = null,         // AI TTS使用的语音ID
    val voiceName: String? = null,       // 华为TTS使用的语音名称
    val volume: Int = 50,                // 音量
    val speed: Int = 50,                 // 语速
    val downloadToLocal: Boolean = true  // 是否下载到本地
)

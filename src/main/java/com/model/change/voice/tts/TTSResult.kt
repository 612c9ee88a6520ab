package com.model.change.voice.tts

/**
 * TTS合成结果数据类
 */
data class TTSResult(
    val success: Boolean,                // 是否成功
    val localPath: String? = null,       // 本地文件路径
    val duration: Int = 0,               // 音频时长(秒)
    val errorMessage: String? = null     // 错误信息
)

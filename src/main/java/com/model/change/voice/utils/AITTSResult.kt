package com.model.change.voice.utils

/**
 * Only localPath is optional and defaults to null.
 */
data class AITTSResult(
    val audioUrl: String, // 音频 URL
    val localPath: String? = null // 本地文件路径
)

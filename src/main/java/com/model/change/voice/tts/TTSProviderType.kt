package com.model.change.voice.tts

/**
 * TTS服务类型
 */
enum class TTSProviderType {
    HUAWEI, // 华为TTS
    AI // AI TTS
}

package com.model.change.voice.tts

/**
 * TTS服务提供者
 */
interface TTSProvider {
    fun synthesize(request: TTSRequest, callback: TTSCallback)

    fun cancel()

    fun release()
}

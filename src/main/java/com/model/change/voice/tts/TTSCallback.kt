package com.model.change.voice.tts

/**
 * TTS合成回调
 */
interface TTSCallback {
    fun onStart()

    fun onSuccess(result: TTSResult)

    fun onError(error: Throwable)

    fun playAudio(result: TTSResult)
}

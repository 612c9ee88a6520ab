// Plain stand-in for Huawei text-to-speech (the audio-editor AI dubbing service is not served and not
// rebuilt): synthesis writes a short WAV tone whose length follows the text, volume and speed, and
// reports its path through OnHwAudioEditListener; with no listener to take the result, it plays it,
// as the engine speaks what it synthesizes.
package com.tordatix.huawei.audio

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.PI
import kotlin.math.sin

object HuaweiAudioManager {
    private const val RATE = 16000

    fun getLanguage(): List<String> = listOf("zh-Hans", "en-US")

    fun getSpeaker(): List<String> = listOf("温柔男声", "温柔女声")

    fun audioCreate(text: String, speakerName: String, volume: Int, speed: Int, sync: Boolean, listener: OnHwAudioEditListener?) {
        if (sync) {
            synthesize(text, speakerName, volume, speed, listener)
            return
        }
        val main = Handler(Looper.getMainLooper())
        Thread {
            val path = runCatching { write(text, speakerName, volume, speed) }
            main.post {
                listener?.onHwAudioStart()
                path.onSuccess { finish(it, listener) }.onFailure { listener?.onHwAudioFailed(it) }
            }
        }.start()
    }

    private fun synthesize(text: String, speakerName: String, volume: Int, speed: Int, listener: OnHwAudioEditListener?) {
        listener?.onHwAudioStart()
        runCatching { write(text, speakerName, volume, speed) }
            .onSuccess { finish(it, listener) }
            .onFailure { listener?.onHwAudioFailed(it) }
    }

    private fun finish(path: String, listener: OnHwAudioEditListener?) {
        if (listener != null) return listener.onHwAudioFinish(path)
        MediaPlayer().apply {
            setDataSource(path)
            setOnCompletionListener { it.release() }
            prepare()
            start()
        }
    }

    /** 16 kHz mono 16-bit PCM: (400 + 120 per character) ms at speed 50, a tone per speaker. */
    private fun write(text: String, speakerName: String, volume: Int, speed: Int): String {
        require(text.isNotEmpty()) { "empty text" }
        val ms = (400L + 120L * text.length) * 50 / speed.coerceIn(1, 100)
        val samples = (RATE * ms / 1000).toInt()
        val amplitude = 16000.0 * volume.coerceIn(0, 100) / 100
        val hz = 220.0 + (speakerName.hashCode() and 0xff)
        val file = File(System.getProperty("java.io.tmpdir"), "hw_tts_${"$text|$speakerName|$volume|$speed".hashCode()}.wav")
        DataOutputStream(FileOutputStream(file).buffered()).use { out ->
            fun le(v: Int, bytes: Int) = repeat(bytes) { out.write(v shr (8 * it) and 0xff) }
            out.writeBytes("RIFF"); le(36 + samples * 2, 4); out.writeBytes("WAVEfmt ")
            le(16, 4); le(1, 2); le(1, 2); le(RATE, 4); le(RATE * 2, 4); le(2, 2); le(16, 2)
            out.writeBytes("data"); le(samples * 2, 4)
            for (i in 0 until samples) le((amplitude * sin(2 * PI * hz * i / RATE)).toInt(), 2)
        }
        return file.absolutePath
    }
}

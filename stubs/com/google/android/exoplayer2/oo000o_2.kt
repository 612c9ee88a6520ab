// Name from a minified build: ExoPlayer and its builder. Thin code that hands on to the served
// ExoPlayer 2.19 (exoplayer-core), with the called members under their minified names.
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.audio.AudioAttributes

class oo000o_2 private constructor(private val player: ExoPlayer) {
    class Builder(context: Context) {
        private val builder = ExoPlayer.Builder(context)

        fun OooOo0o() = oo000o_2(builder.build())
    }

    companion object {
        @JvmStatic fun OooO0OO(context: Context) = Builder(context)
    }

    var volume: Float
        get() = player.volume
        set(value) { player.volume = value }

    val isPlaying get() = player.isPlaying
    val playbackState get() = player.playbackState
    val duration get() = player.duration

    fun OooOoo0(attributes: AudioAttributes, handleAudioFocus: Boolean) = player.setAudioAttributes(attributes, handleAudioFocus)

    fun o000O0oO(listener: Player.Listener) = player.addListener(listener)

    fun Oooo0oo(listener: Player.Listener) = player.removeListener(listener)

    fun o000(item: o0O00000) = player.setMediaItem(item.item)

    fun o00000o0() = player.currentMediaItem?.let { o0O00000(it) }

    fun o000O0o0() = player.audioFormat

    fun prepare() = player.prepare()

    fun play() = player.play()

    fun pause() = player.pause()

    fun release() = player.release()
}

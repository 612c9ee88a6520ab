// Name from a minified build: ExoPlayer's AudioAttributes builder (OooO_2). Thin code that hands on
// to the served AudioAttributes.Builder of ExoPlayer 2.19.
package com.google.android.exoplayer2.audio

class OooO00o_2 {
    class OooO_2 {
        private val builder = AudioAttributes.Builder()

        fun OooO0OO(contentType: Int) = apply { builder.setContentType(contentType) }

        fun OooO0o(usage: Int) = apply { builder.setUsage(usage) }

        fun OooO00o(): AudioAttributes = builder.build()
    }
}

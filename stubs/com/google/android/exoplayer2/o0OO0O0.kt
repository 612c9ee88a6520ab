// Name from a minified build: ExoPlayer's Player with its Listener (OooOO0O_2). Hands on to the
// served Player.Listener of ExoPlayer 2.19.
package com.google.android.exoplayer2

interface o0OO0O0 {
    interface OooOO0O_2 : Player.Listener
}

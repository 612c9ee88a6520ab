// Name from a minified build: ExoPlayer's MediaItem (OoooO = its local configuration, OoooO0O = the
// uri). Thin code that hands on to the served ExoPlayer 2.19.
package com.google.android.exoplayer2

import android.net.Uri

class o0O00000(val item: MediaItem) {
    class Local(val OoooO0O: Uri)

    val OoooO: Local? get() = item.localConfiguration?.let { Local(it.uri) }

    companion object {
        @JvmStatic fun OooO0Oo(uri: Uri) = o0O00000(MediaItem.fromUri(uri))
    }
}

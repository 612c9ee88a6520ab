// Name from a minified build: an outlined call to the platform's AudioFocusRequest.Builder. Hands on
// to android.media.AudioFocusRequest.Builder.
package o00000OO

import android.media.AudioFocusRequest
import android.os.Build
import androidx.annotation.RequiresApi

object OooOO0_2 {
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun OooO00o(focusGain: Int) = AudioFocusRequest.Builder(focusGain)
}

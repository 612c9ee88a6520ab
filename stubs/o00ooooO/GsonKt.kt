// Names from a minified build: a Gson helper (from JSON) and the remote-config wire decoding. Thin code that hands on to Gson and android.util.Base64.
package o00ooooO

import com.google.gson.Gson

object oO {
    private val gson = Gson()

    fun <T> OooO0oo(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}

/**
 * The wire form of the remote-config answer: the server sends the config JSON Base64-encoded
 * (stubs/server encodes it the same way), and this gives the JSON back for Gson.
 */
object oOo00o00 {
    fun OooO00o(encoded: String?): String =
        String(android.util.Base64.decode(encoded ?: "", android.util.Base64.DEFAULT), Charsets.UTF_8)
}

// Name from a minified build: a Gson helper (from JSON). Thin code that hands on to Gson.
package o00oO0

import com.google.gson.Gson

object o0Oo0oo_2 {
    private val gson = Gson()

    fun <T> OooO0oo(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}

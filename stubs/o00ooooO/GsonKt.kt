// Names from a minified build: Gson helpers (to JSON, from JSON). Thin code that hands on to Gson.
package o00ooooO

import com.google.gson.Gson

object oO {
    private val gson = Gson()

    fun OooOo0(any: Any?): String = gson.toJson(any)

    fun <T> OooO0oo(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}

fun Any?.toJson(): String = oO.OooOo0(this)

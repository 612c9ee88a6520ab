package com.tordatix.http.ktx

import com.tordatix.http.HttpManager
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

/**
 * Returns the body as a string when [T] is String, otherwise parses the JSON body into [T].
 */
inline fun <reified T> ResponseBody.asClazz(): T? {
    // Both branches call string(), which consumes the body, so a body can be read this way only
    // once.
    return if (T::class.java.name==String::class.java.name) string() as T else
        HttpManager.gson.fromJson(string(), object : TypeToken<T>() {}.type)
}

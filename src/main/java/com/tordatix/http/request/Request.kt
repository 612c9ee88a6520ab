/*
 * Holds one request's settings (mode, path, headers, parameters, file parts, optional JSON body
 * and level) plus its running Deferred and a cancel flag.
 */
package com.tordatix.http.request

import kotlinx.coroutines.Deferred
import okhttp3.RequestBody

//通用请求体
open class Request(@RequestMode val type: Int, open val path: String) {
    companion object {
        const val TAG = "Request"
    }

    /**
     * Renames the property setter on the JVM so it doesn't clash with setDeferred below.
     */
    @set:JvmName("putDeferred")
    var deferred: Deferred<*>? = null
    var isCancel: Boolean = false
    val head = HashMap<String, String>()

    val params = HashMap<String, Any>()
    val files = HashMap<String, RequestBody>()

    var json: String? = null

    var level: Int = 4

    /** Callers set the running job in this form too. */
    fun setDeferred(deferred: Deferred<*>?) {
        this.deferred = deferred
    }
}

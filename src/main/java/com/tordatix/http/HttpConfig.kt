package com.tordatix.http

import android.content.Context
import com.tordatix.http.config.Level
import com.tordatix.http.factory.Factory
import com.tordatix.http.interceptor.LogInterceptor
import okhttp3.Interceptor

/**
 * Set-up of the HTTP layer, chained once by the app (HttpPlugin) and ended by init: base URL,
 * timeouts in seconds, log level, interceptors, the service factory and the error handler. It also
 * keeps the common heads that execute adds to every request.
 */
object HttpConfig {
    var baseUrl = ""
        private set
    internal var connectTime = 10L
    internal var readTime = 10L
    internal var writeTime = 10L
    internal var isDebug = false
    internal val interceptors = mutableListOf<Interceptor>()
    internal var errorHandler: (Throwable) -> String = { it.toString() }
    private lateinit var factory: Factory

    /** Heads every request carries, set through addCommonHead (e.g. the user token, by BasicInUtil). */
    private val commonHead = HashMap<String, String>()

    /** Fill a head map at request time; execute adds only the keys a request does not hold yet. */
    val commHeardInterceptorMap = mutableListOf<(HashMap<String, String>) -> Unit>()

    fun setBaseUrl(url: String) = apply { baseUrl = url }
    fun setLogLevel(@Level level: Int) = apply { LogInterceptor.level = Level.INSTANCE.convert(level) }
    fun setFactory(factory: Factory) = apply { this.factory = factory }
    fun setConnectTime(time: Long) = apply { connectTime = time }
    fun setReadTime(time: Long) = apply { readTime = time }
    fun setWriteTime(time: Long) = apply { writeTime = time }
    fun addInterceptor(interceptor: Interceptor) = apply { interceptors.add(interceptor) }
    fun setErrorHandler(handler: (Throwable) -> String) = apply { errorHandler = handler }
    fun setDebug(debug: Boolean) = apply { isDebug = debug }

    fun init(context: Context) {
        HttpManager.context = context.applicationContext
        factory.onCreate(context)
        HttpManager.factory = factory
    }

    fun addCommonHead(key: String, value: String) {
        commonHead[key] = value
    }

    fun removeCommonHead(key: String) {
        commonHead.remove(key)
    }

    /** Hands each common head to action, which adds it to a request. */
    fun registerCommonHead(action: (key: String, value: String) -> Unit) {
        HashMap(commonHead).forEach(action)
    }
}

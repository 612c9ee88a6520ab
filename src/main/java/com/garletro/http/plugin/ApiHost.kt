package com.garletro.http.plugin

import com.tordatix.http.HttpConfig
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the third-party APIs that garletro calls (tianapi, mxnzp, koukoutu) are reached: the
 * setting "garletro.api.host" (a system property), else the app's base URL. In runs and tests both
 * point at this machine, so the public hosts written in the code are never called.
 */
object ApiHost {
    val host: String
        get() = System.getProperty("garletro.api.host") ?: HttpConfig.baseUrl

    /** url with its scheme, host and port taken from host. */
    fun local(url: String): String {
        val to = host.toHttpUrl()
        return url.toHttpUrl().newBuilder().scheme(to.scheme).host(to.host).port(to.port).build().toString()
    }
}

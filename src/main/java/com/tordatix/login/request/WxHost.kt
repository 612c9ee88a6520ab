package com.tordatix.login.request

import com.tordatix.http.HttpConfig
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * url with its scheme, host and port from the setting "wechat.api.host" (a system property), else
 * the app's base URL: in runs and tests the WeChat OAuth host named in the code is never called.
 */
internal fun wxApi(url: String): String {
    val to = (System.getProperty("wechat.api.host") ?: HttpConfig.baseUrl).toHttpUrl()
    return url.toHttpUrl().newBuilder().scheme(to.scheme).host(to.host).port(to.port).build().toString()
}

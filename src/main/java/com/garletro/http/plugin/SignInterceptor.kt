/*
 * An OkHttp interceptor that fails each request with an IOException unless the app signature is
 * valid and SecurityManager reports a secure state, and otherwise forwards the request unchanged.
 */
package com.garletro.http.plugin

import com.tordatix.http.HttpManager
import com.tordatix.utils.security.SecurityManager
import com.tordatix.utils.security.SignChecker
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class SignInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 校验签名
        if (!SignChecker.isValidApp(HttpManager.context)) {
            // OkHttp reports a thrown IOException as a failed call.
            throw IOException("Invalid signature detected!")
        }
        // 验证所有安全状态
        if (!SecurityManager.isSecure()) {
            throw IOException("Security check failed!")
        }

        return chain.proceed(request)
    }
}

package com.tordatix.http.factory

import android.content.Context
import com.tordatix.http.HttpConfig
import com.tordatix.http.HttpManager
import com.tordatix.http.config.DynamicHead
import com.tordatix.http.interceptor.LogInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the OkHttp client and Retrofit from HttpConfig when the app inits the HTTP layer;
 * subclasses name the service they hand out.
 */
abstract class RetrofitFactory<T> : Factory() {
    private lateinit var retrofit: Retrofit

    override fun onCreate(context: Context) {
        val client = OkHttpClient.Builder()
            .connectTimeout(HttpConfig.connectTime, TimeUnit.SECONDS)
            .readTimeout(HttpConfig.readTime, TimeUnit.SECONDS)
            .writeTimeout(HttpConfig.writeTime, TimeUnit.SECONDS)
            // A request given its own base URL (setUrl) goes to that host instead.
            .addInterceptor { chain ->
                val request = chain.request()
                val key = DynamicHead.INSTANCE.getDYNAMIC_BASE_URL()
                val host = request.header(key)?.toHttpUrl()
                    ?: return@addInterceptor chain.proceed(request)
                val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
                chain.proceed(request.newBuilder().removeHeader(key).url(url).build())
            }
            .apply {
                HttpConfig.interceptors.forEach { addInterceptor(it) }
                if (HttpConfig.isDebug) addInterceptor(LogInterceptor())
            }
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(HttpConfig.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(HttpManager.gson))
            .build()
    }

    abstract fun getService(): T

    fun <S> getService(clazz: Class<S>): S = retrofit.create(clazz)
}

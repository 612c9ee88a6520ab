package com.tordatix.http.interceptor

import com.tordatix.log.KLog
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs requests and answers to KLog at the level shared by every request.
 */
class LogInterceptor : Interceptor {
    companion object {
        var level = HttpLoggingInterceptor.Level.BODY
    }

    private val logger = HttpLoggingInterceptor { KLog.i(it) }

    override fun intercept(chain: Interceptor.Chain): Response {
        logger.level = level
        return logger.intercept(chain)
    }
}

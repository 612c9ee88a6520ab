/*
 * Runs parseWeather as an async job on the IO dispatcher and hands that Deferred to the request
 * through setDeferred. It then suspends until the parsed WeatherBean arrives, or rethrows its
 * error.
 */
package com.garletro.utils

import com.garletro.bean.weather.WeatherBean
import com.tordatix.http.request.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun Request.fetchWeather(): WeatherBean {
    return withContext(Dispatchers.IO) {
        val deferred = async { this@fetchWeather.parseWeather() }
        this@fetchWeather.setDeferred(deferred)
        deferred.await()
    }
}

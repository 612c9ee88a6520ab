/*
 * Executes the request through getCoreService, requires a non-null response body, and deserializes
 * that body as a WeatherBean with the shared Gson instance.
 */
package com.garletro.utils

import com.garletro.bean.weather.WeatherBean
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import okhttp3.ResponseBody

suspend fun Request.parseWeather(): WeatherBean {
    val body: ResponseBody? = this.execute(getCoreService()).body()
    // A missing body becomes a thrown Throwable, which the weather closure's runCatching reports
    // as a failure.
    body ?: throw Throwable("request body is null")
    return if (WeatherBean::class.java.name == String::class.java.name) {
        body.string() as WeatherBean
    } else {
        HttpManager.gson.fromJson(body.string(), WeatherBeanTypeToken().type)
    }
}

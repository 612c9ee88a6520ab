/*
 * Fetches current weather for a city appended to the URL path and parses the body into a
 * WeatherBean through fetchWeather. It then calls action with the bean's data, or calls failed
 * when one is given.
 */
package com.garletro.utils

import com.garletro.bean.weather.WeatherDetailData
import com.garletro.http.plugin.ApiHost
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import kotlinx.coroutines.CoroutineScope

internal class ApiMxnzpUtilCompanionGetWeatherClosure(
    private val city: String,
    private val action: (json: WeatherDetailData) -> Unit,
    private val failed: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            HttpUtils.get(ApiHost.local("https://www.mxnzp.com/api/weather/current/" + city))
                .addParam("app_id", "YOUR_APP_ID")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .fetchWeather()
        }
            .onSuccess {
                // A response counts as usable only when code is 1 and data is non-null. A code of
                // 0, or a null data, goes to failed just as a thrown error does.
                if (it.code == 1 && it.data != null) {
                    action(it.data)
                } else {
                    failed?.invoke()
                }
            }
            .onFailure {
                // Logs the error before failed runs, so a transport or parse error leaves a trace
                // that a bad code does not.
                KLog.i("获取天气失败:$it")
                failed?.invoke()
            }
    }
}

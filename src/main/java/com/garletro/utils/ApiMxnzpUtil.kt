package com.garletro.utils

import com.garletro.bean.local.IpLocationBean
import com.garletro.bean.local.IpLocationData
import com.garletro.bean.weather.WeatherDetailData
import com.garletro.http.plugin.ApiHost
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The mxnzp APIs: IP location, weather, oil prices. Callbacks run on the main thread; mxnzp
 * answers code 1 on success.
 */
class ApiMxnzpUtil {
    companion object {

        /** Location of this device's IP. */
        fun getLocation(success: (IpLocationData) -> Unit, failed: (() -> Unit)?) {
            MainScope().launch {
                runCatching {
                    HttpUtils.get(ApiHost.local("https://www.mxnzp.com/api/ip/self"))
                        .addParam("app_id", "YOUR_APP_ID")
                        .addParam("app_secret", "YOUR_APP_SECRET")
                        .asResponse<IpLocationBean>()
                }.onSuccess {
                    if (it.code == 1 && it.data != null) success(it.data) else failed?.invoke()
                }.onFailure {
                    failed?.invoke()
                }
            }
        }

        /** Weather of the city this device's IP is in. */
        fun getWeatherWithIp(success: (WeatherDetailData) -> Unit, failed: (() -> Unit)?) {
            getLocation({ getWeather(it.city ?: "", failed, success) }, failed)
        }

        /** Oil prices of a province, as the raw answer. */
        fun getOli(city: String, failed: (() -> Unit)?, success: (String) -> Unit) {
            MainScope().launch(block = ApiMxnzpUtilCompanionGetOliClosure(city, { it?.let(success) }, failed))
        }

        fun getWeather(city: String, failed: (() -> Unit)?, success: (WeatherDetailData) -> Unit) {
            MainScope().launch(block = ApiMxnzpUtilCompanionGetWeatherClosure(city, success, failed))
        }
    }
}

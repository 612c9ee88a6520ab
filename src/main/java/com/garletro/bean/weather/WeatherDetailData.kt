/*
 * Holds one weather report for an address as nullable strings, including temperature, humidity and
 * wind.
 */
package com.garletro.bean.weather

data class WeatherDetailData(
    val address: String?,
    val cityCode: String?,
    val humidity: String?,
    val reportTime: String?,
    val temp: String?,
    val weather: String?,
    val windDirection: String?,
    val windPower: String?
)

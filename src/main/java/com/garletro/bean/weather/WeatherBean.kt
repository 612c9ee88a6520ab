/*
 * Wraps nullable weather details with a nullable integer code and message.
 */
package com.garletro.bean.weather

data class WeatherBean(
    val code: Int?,
    val data: WeatherDetailData?,
    val msg: String?
)

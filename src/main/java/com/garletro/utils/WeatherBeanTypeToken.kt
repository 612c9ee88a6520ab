package com.garletro.utils

import com.garletro.bean.weather.WeatherBean
import o00Oo.OooO_2

/**
 * Subclassing captures the generic argument so its full type survives erasure for Gson parsing.
 */
class WeatherBeanTypeToken : OooO_2<WeatherBean>()

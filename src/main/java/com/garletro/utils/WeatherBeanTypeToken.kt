/*
 * Captures WeatherBean as a Gson type so that fromJson can target it.
 */
package com.garletro.utils

import com.garletro.bean.weather.WeatherBean
import com.google.gson.reflect.TypeToken

class WeatherBeanTypeToken : TypeToken<WeatherBean>()

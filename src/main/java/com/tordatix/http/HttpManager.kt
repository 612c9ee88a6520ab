package com.tordatix.http

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.tordatix.http.factory.Factory

/**
 * What the HTTP layer shares once HttpConfig.init has run: the JSON parser, the service factory
 * and the application context.
 */
@SuppressLint("StaticFieldLeak")
object HttpManager {
    val gson = Gson()
    lateinit var factory: Factory
        internal set
    lateinit var context: Context
        internal set
}

@file:JvmName("SpUtilKt")

package com.tordatix.utils.sp

import android.content.Context
import android.content.SharedPreferences
import com.tordatix.utils.Utils

/**
 * The app's key-value store: one SharedPreferences file, read and written by key.
 */
internal val sp: SharedPreferences
    get() = Utils.getApp().getSharedPreferences("com.tordatix.sp", Context.MODE_PRIVATE)

fun spGetBoolean(key: String, def: Boolean = false) = sp.getBoolean(key, def)
fun spGetInt(key: String, def: Int = 0) = sp.getInt(key, def)
fun spGetLong(key: String, def: Long = 0L) = sp.getLong(key, def)
fun spGetFloat(key: String, def: Float = 0f) = sp.getFloat(key, def)
fun spGetString(key: String, def: String = ""): String = sp.getString(key, def) ?: def

fun spPutBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
fun spPutInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
fun spPutLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
fun spPutFloat(key: String, value: Float) = sp.edit().putFloat(key, value).apply()
fun spPutString(key: String, value: String) = sp.edit().putString(key, value).apply()

fun spRemove(key: String) = sp.edit().remove(key).apply()

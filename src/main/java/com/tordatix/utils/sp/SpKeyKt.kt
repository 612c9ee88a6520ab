@file:JvmName("SpKeyKt")

package com.tordatix.utils.sp

/**
 * The same store with the key as receiver: "key".spGetInt(0), "key".spPutInt(1).
 */
fun String.spGetBoolean(def: Boolean = false) = spGetBoolean(this, def)
fun String.spGetInt(def: Int = 0) = spGetInt(this, def)
fun String.spGetLong(def: Long = 0L) = spGetLong(this, def)
fun String.spGetString(def: String = "") = spGetString(this, def)

fun String.spPutBoolean(value: Boolean) = spPutBoolean(this, value)
fun String.spPutInt(value: Int) = spPutInt(this, value)
fun String.spPutString(value: String) = spPutString(this, value)

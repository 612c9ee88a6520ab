/*
 * Top-level wrappers that expose TimeUtil's companion methods as plain functions. On the JVM, Java
 * callers reach them through a class named TimeUtilKt.
 */
@file:JvmName("TimeUtilKt")

package com.tordatix.utils.time

fun time2Format(date: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String = TimeUtil.formatTime(date, pattern)

fun time2Current(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = TimeUtil.getCurrentTime(pattern)

fun time2Data(dateString: String, pattern: String): Long = TimeUtil.string2Date(dateString, pattern)

fun time2Invert(time: Long, twoDigitMs: Boolean = true, now: Long = System.currentTimeMillis()): InvertTimeData = TimeUtil.invertTime(time, twoDigitMs, now)

fun time2Lunar(nowDay: String = TimeUtil.getCurrentTime("yyyy年MM月dd日")): String = TimeUtil.getLunar(nowDay)

fun time2Hour(pattern: String = "HH"): String = TimeUtil.getHour(pattern)

/**
 * Unlike TimeUtil.getDayOfWeek, this defaults to the current time, and it returns the fixed
 * Chinese weekday names rather than getWeek's locale name.
 */
fun time2Week(timeInMillis: Long = System.currentTimeMillis()):String = TimeUtil.getDayOfWeek(timeInMillis)

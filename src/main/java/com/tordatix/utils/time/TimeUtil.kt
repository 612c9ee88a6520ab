/*
 * Formats and parses wall-clock times with SimpleDateFormat in the default locale and time zone,
 * and names weekdays. Each companion method builds a new formatter per call and reads the system
 * clock when no instant is given. Countdown and lunar requests go straight through to InvertTime
 * and GetTime.
 */
package com.tordatix.utils.time

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeUtil {
    companion object{
        @SuppressLint("SimpleDateFormat")
        fun formatTime(
            date: Long,
            pattern: String = "yyyy-MM-dd HH:mm:ss"
        ): String {
            val mFormat = SimpleDateFormat(pattern)
            return mFormat.format(Date(date))
        }

        fun getLunar(nowDay: String = getCurrentTime("yyyy年MM月dd日")): String = GetTime.getLunar(nowDay)

        fun invertTime(time: Long, twoDigitMs: Boolean = true, now: Long = System.currentTimeMillis()): InvertTimeData = InvertTime.invertTime(time, twoDigitMs, now)

        fun getCurrentTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
            return formatTime(System.currentTimeMillis(), pattern)
        }
        @SuppressLint("SimpleDateFormat")
        fun string2Date(dateString: String, pattern: String): Long {
            val mFormat = SimpleDateFormat(pattern)
            var d = Date()
            try {
                d = mFormat.parse(dateString)!!
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return d.time
        }
        @SuppressLint("SimpleDateFormat")
        fun getWeek():String{
            val weekStr: String
            val simpleDateFormat = SimpleDateFormat("EEEE")
            weekStr = simpleDateFormat.format(Date(System.currentTimeMillis()))
            return weekStr
        }
        @SuppressLint("SimpleDateFormat")
        fun getHour(pattern: String = "HH"):String{
            val hrStr: String
            val simpleDateFormat = SimpleDateFormat(pattern)
            hrStr = simpleDateFormat.format(Date(System.currentTimeMillis()))
            return hrStr
        }
        /**
         * DAY_OF_WEEK is read in the default time zone, so an instant near midnight can fall on a
         * different weekday in another zone.
         */
        fun getDayOfWeek(timeInMillis: Long):String{
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMillis
            val result = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> "星期日"
                Calendar.MONDAY -> "星期一"
                Calendar.TUESDAY -> "星期二"
                Calendar.WEDNESDAY -> "星期三"
                Calendar.THURSDAY -> "星期四"
                Calendar.FRIDAY -> "星期五"
                Calendar.SATURDAY -> "星期六"
                else -> throw IllegalArgumentException("Invalid day of week")
            }
            return result
        }
    }

}

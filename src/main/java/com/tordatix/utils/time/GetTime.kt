package com.tordatix.utils.time

import android.icu.text.DateFormat
import android.icu.util.ChineseCalendar
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The Chinese lunar date of a day given as "yyyy年MM月dd日", e.g. "冬月十五".
 */
object GetTime {
    fun getLunar(nowDay: String): String {
        val date = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(nowDay) ?: return ""
        val format = DateFormat.getInstanceForSkeleton(ChineseCalendar(), "MMMMd", Locale.CHINA)
        return format.format(date)
    }
}

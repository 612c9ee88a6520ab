package com.tordatix.models.push.utils

import android.widget.TextView
import com.tordatix.utils.time.time2Data
import com.tordatix.utils.time.time2Format

/**
 * Shows a community post's "yyyy-MM-dd HH:mm:ss" createTime relative to now.
 */
object TimeUtils {

    private const val MINUTE = 60_000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /**
     * Under a minute "刚刚", then minutes, hours and days ago up to a week; older times show their
     * date as MM/dd, or yyyy/MM/dd in another year or in the future.
     */
    fun relativeTime(createTime: String?, now: Long = System.currentTimeMillis()): String {
        if (createTime.isNullOrBlank()) return ""
        val time = time2Data(createTime, "yyyy-MM-dd HH:mm:ss")
        val diff = now - time
        return when {
            diff < 0 -> time2Format(time, "yyyy/MM/dd")
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            diff < DAY -> "${diff / HOUR}小时前"
            diff < 7 * DAY -> "${diff / DAY}天前"
            time2Format(time, "yyyy") == time2Format(now, "yyyy") -> time2Format(time, "MM/dd")
            else -> time2Format(time, "yyyy/MM/dd")
        }
    }

    @JvmStatic
    fun setRelativeTime(textView: TextView, createTime: String?) {
        textView.text = relativeTime(createTime)
    }
}

package com.tordatix.models.push

import com.tordatix.models.push.utils.TimeUtils
import com.tordatix.utils.time.time2Data
import org.junit.Assert.assertEquals
import org.junit.Test

/** A community post's time reads relative to now, with the unit changing at each boundary. */
class TimeUtilsTest {
    private val created = "2026-03-05 10:00:00"
    private val at = time2Data(created, "yyyy-MM-dd HH:mm:ss")
    private val minute = 60_000L
    private val hour = 60 * minute
    private val day = 24 * hour

    private fun shown(after: Long) = TimeUtils.relativeTime(created, at + after)

    @Test
    fun eachUnitStartsAtItsBoundary() {
        assertEquals("刚刚", shown(59_999))
        assertEquals("1分钟前", shown(minute))
        assertEquals("59分钟前", shown(hour - 1))
        assertEquals("1小时前", shown(hour))
        assertEquals("23小时前", shown(day - 1))
        assertEquals("1天前", shown(day))
        assertEquals("6天前", shown(7 * day - 1))
        assertEquals("03/05", shown(7 * day))
    }

    @Test
    fun anotherYearOrTheFutureShowsTheFullDateAndNoTimeShowsNothing() {
        assertEquals("2026/03/05", shown(400 * day))
        assertEquals("2026/03/05", shown(-minute))
        assertEquals("", TimeUtils.relativeTime(null))
    }
}

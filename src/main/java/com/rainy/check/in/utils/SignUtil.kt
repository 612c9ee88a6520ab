package com.rainy.check.`in`.utils

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.sp.spPutString
import com.rainy.check.`in`.view.dialog.GetStarDialog
import com.tordatix.utils.toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 签到: a seven-day sign-in starting on the first day the screen was opened; day n of the week
 * (counted from that first day) gives 10 * n stars, stored through TaskUtil.
 */
object SignUtil {
    private const val KEY_FIRST_OPEN = "SIGN_FIRST_OPEN"
    private const val KEY_SIGN = "SIGN_DAY_"

    @SuppressLint("SimpleDateFormat")
    private val format = SimpleDateFormat("yyyy-MM-dd")

    fun getCurrentDay(): String = format.format(Date())

    /** Keeps the first day the sign-in was opened; later calls leave it as it is. */
    fun setFirstOpen() {
        if (spGetString(KEY_FIRST_OPEN).isEmpty()) spPutString(KEY_FIRST_OPEN, getCurrentDay())
    }

    fun getFirstSignOpen(): String = spGetString(KEY_FIRST_OPEN, getCurrentDay())

    fun isSign(day: String): Boolean = spGetBoolean(KEY_SIGN + day, false)

    /** 10 stars on the first day, 20 on the second, ... 70 on the seventh. */
    fun getStarFromDay(day: String): Int {
        val first = format.parse(getFirstSignOpen())?.time ?: return 10
        val date = format.parse(day)?.time ?: return 10
        val index = TimeUnit.MILLISECONDS.toDays(date - first).toInt().coerceIn(0, 6)
        return 10 * (index + 1)
    }

    /**
     * Signs the day (today unless given) once: its stars are added and shown, then action runs
     * when the star dialog is closed.
     */
    fun star(day: String = getCurrentDay(), activity: FragmentActivity, action: () -> Unit) {
        if (isSign(day)) {
            toast("今日已签到")
            return
        }
        spPutBoolean(KEY_SIGN + day, true)
        val star = getStarFromDay(day)
        TaskUtil.addStarFormTask(star)
        GetStarDialog().show(activity, star, action)
    }
}

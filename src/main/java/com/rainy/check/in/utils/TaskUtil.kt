package com.rainy.check.`in`.utils

import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.time.time2Current

/**
 * 任务: the star balance and the daily count of each ad task ("Insert", "Reward", "Splash").
 */
object TaskUtil {
    private const val KEY_STAR = "TASK_STAR"

    val star: Int get() = spGetInt(KEY_STAR, 0)

    fun addStarFormTask(star: Int) = spPutInt(KEY_STAR, this.star + star)

    private fun sizeKey(key: String) = "TASK_SIZE_${key}_${time2Current("yyyy-MM-dd")}"

    /** True once the task has been done max times today. */
    fun isOver(key: String, max: Int): Boolean = spGetInt(sizeKey(key), 0) >= max

    /** Counts one more run of the task today. */
    fun setSize(key: String) = spPutInt(sizeKey(key), spGetInt(sizeKey(key), 0) + 1)

    /**
     * Stars for one ad shown: its revenue in fen (eCPM in yuan per thousand shows / 10), at least
     * 20 for a reward video and 10 for the other ads.
     */
    fun ecpmConvertStar(ecpm: Int, key: String): Int = maxOf(if (key == "Reward") 20 else 10, ecpm / 10)

    /** A reward video: finish when it was watched to the end, noFinish when it was closed early. */
    fun adReward(act: FragmentActivity, finish: (ATAdInfo?) -> Unit, noFinish: () -> Unit) =
        BasicUtil.adReward(act, actionCancel = noFinish, finish = finish)
}

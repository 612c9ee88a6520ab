/*
 * Builds a seven-day sign-in list starting from the stored first-open date and feeds it to a
 * multi-type recycler list. update works out each day's status through getSignStatus. multipleItem
 * registers one binder per status, and each binder's canBinder matches a single status. Taps are
 * handed to the lateinit callbacks, which the host must assign before the list is tapped.
 */
package com.rainy.check.`in`.view.vm

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.rainy.check.`in`.utils.SignUtil
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.log.KLog
import com.tordatix.viewmodel.MultipleRecyclerViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class RySignVM : MultipleRecyclerViewModel<SignData>() {

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    @SuppressLint("SimpleDateFormat")
    private val dateFormatDay = SimpleDateFormat("M.d")

    init {
        update()
    }

    /**
     * 显示什么item
     */
    private fun getSignStatus(index: Int, currentDay: String): Int {
        if (SignUtil.isSign(currentDay)) return SignStatus.SIGN
        else {
            val now = dateFormat.parse(SignUtil.getCurrentDay())!!

            val date = dateFormat.parse(currentDay)!!
            if (now.after(date)) {
                return SignStatus.NEED_SIGN
            } else {
                if (currentDay == SignUtil.getCurrentDay() && !SignUtil.isSign(currentDay)) {
                    return SignStatus.VIP
                }
            }
            return SignStatus.NORMAL
        }
    }

    override fun multipleItem(list: MutableList<ItemTypeBinderBase<SignData>>) {
        list.add(Normal())
        list.add(Sign())
        list.add(SignVip(this))
        list.add(NeedSign(this))
    }

    override fun diffContentHolder(oldItem: SignData, newItem: SignData): Boolean =
        oldItem.customId == newItem.customId

    override fun diffItemHolder(oldItem: SignData, newItem: SignData): Boolean = oldItem.status == newItem.status

    fun update() {

        SignUtil.setFirstOpen()
        val fistOpen = SignUtil.getFirstSignOpen()

        KLog.i("首次打开的时间,$fistOpen")

        val calendarCurrent = Calendar.getInstance()
        val date = dateFormat.parse(fistOpen)!!

        calendarCurrent.time = date

        val list = mutableListOf<SignData>()

        for (dayCount in 0..6) {
            // Each day clones the base calendar and adds its own offset, so the base date stays
            // fixed across iterations.
            val cloneCalendar = calendarCurrent.clone() as Calendar

            cloneCalendar.add(java.util.Calendar.DAY_OF_YEAR, dayCount)

            val day = dateFormat.format(cloneCalendar.time)
            val day2 = dateFormatDay.format(cloneCalendar.time)
            val info = "第${dayCount + 1}天"
            val status = getSignStatus(dayCount, day)

            val signData = SignData(dayCount.toLong(), info, status, day, day2)

            list.add(signData)
        }

        diffUpdateData(list)
    }

    lateinit var actionAct: () -> FragmentActivity

    lateinit var buqianClick: () -> Unit
    lateinit var todayClick: () -> Unit

}

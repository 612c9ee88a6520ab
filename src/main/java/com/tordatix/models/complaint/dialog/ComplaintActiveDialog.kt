/*
 * Shows a bottom dialog telling the user that a complaint is already being handled, so they need
 * not submit again. One action lambda scrolls ComplaintAct to its complaint list and the other
 * opens ComplaintDetailAct for the active record. sureView carries the view-progress label and
 * cancelView the dismiss label.
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.databinding.view.ViewBindingAdapter.gone
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.act.ComplaintDetailAct
import com.tordatix.models.complaint.model.ComplaintRecord

class ComplaintActiveDialog {


    /**
     * 已有投诉
     */
    fun show( act: ComplaintAct, activeComplaint: ComplaintRecord ) {
        CommonBottomDialog().show(
            act,
            { binding ->
                binding.buttonLayout.setBackgroundColor(Color.WHITE)
                binding.bottomFrame.setBackgroundColor(Color.parseColor("#2196F3"))
                binding.flCancel.setBackgroundColor(Color.parseColor("#EEEEEE"))
                binding.sureView.text = "查看处理进度"
                binding.cancelView.text = "我知道了"
                binding.sureView.setTextColor(Color.WHITE)
                binding.cancelView.setTextColor(Color.parseColor("#333333"))
                binding.titleView.setTextColor(Color.BLACK)
                binding.descView.setTextColor(Color.BLACK)
                binding.flCancel.gone(false)
                binding.titleView.text = "您有申请正在处理"
                binding.descView.text =
                    "无需重复提交。请在原申请中查看客服回复，或继续补充说明即可。"
            },
            {
                // activeComplaint is used only by the other action; this one needs only the
                // activity.
                act.scrollToComplaintList()
            },
            {
                //查看处理进度
                ComplaintDetailAct.start(act, activeComplaint)
            })
    }


}

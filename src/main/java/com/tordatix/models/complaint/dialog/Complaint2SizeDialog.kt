/*
 * Shows a bottom dialog for users who already have several complaint records, letting them
 * continue on the current screen or write an email instead. The first action lambda runs the
 * caller's onContinue and the second calls BasicUtil.sendEmail. The setup lambda gives cancelView
 * the continue text and sureView the email text.
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.databinding.view.ViewBindingAdapter.gone
import com.tordatix.models.complaint.act.ComplaintAct

class Complaint2SizeDialog {
    /**
     * 已有多次申请记录时的提示
     */
    fun showMultipleCompletedDialog( act: ComplaintAct, onContinue: () -> Unit ) {
        CommonBottomDialog().show(
            act,
            { binding ->
                binding.buttonLayout.setBackgroundColor(Color.WHITE)
                binding.bottomFrame.setBackgroundColor(Color.parseColor("#2196F3"))
                binding.flCancel.setBackgroundColor(Color.parseColor("#EEEEEE"))
                binding.cancelView.text = "继续提交"
                binding.sureView.text = "邮件联系"
                binding.sureView.setTextColor(Color.WHITE)
                binding.cancelView.setTextColor(Color.parseColor("#333333"))
                binding.titleView.setTextColor(Color.BLACK)
                binding.descView.setTextColor(Color.BLACK)
                // flCancel is passed gone(false) here. ComplaintFinishDialog passes true and gives
                // the cancel side no label.
                binding.flCancel.gone(false)
                binding.titleView.text = "温馨提示"
                binding.descView.text =
                    "您已有多次申请记录。若仍有疑问，可邮件联系我们。\n\n您也可以继续在本页提交。"
            },
            {
                onContinue()
            },
            {
                // 跳转到邮件联系
                BasicUtil.sendEmail()
            })
    }
}

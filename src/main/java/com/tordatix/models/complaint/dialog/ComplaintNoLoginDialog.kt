/*
 * Shows a bottom dialog that offers to log in before submitting a complaint or to submit straight
 * away. The caller's two callbacks are passed on unchanged as the action arguments.
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.databinding.view.ViewBindingAdapter.gone
import com.tordatix.models.complaint.act.ComplaintAct

class ComplaintNoLoginDialog {

    /**
     * 如果未登录,需要展示登录Dialog
     */
    fun showNotLoginDialog( act: ComplaintAct, onLogin: () -> Unit, onContinueWithoutLogin: () -> Unit) {
        // onContinueWithoutLogin fills the slot that Complaint2SizeDialog uses for its continue
        // callback, and onLogin the slot it uses for email. This matches cancelView labelled to
        // submit directly and sureView labelled to log in.
        CommonBottomDialog().show(
            act,
            { binding ->
                binding.buttonLayout.setBackgroundColor(Color.WHITE)
                binding.bottomFrame.setBackgroundColor(Color.parseColor("#2196F3"))
                binding.flCancel.setBackgroundColor(Color.parseColor("#EEEEEE"))
                binding.sureView.text = "去登录"
                binding.cancelView.text = "直接提交"
                // 主按钮：品牌蓝实心，白字
                binding.sureView.setTextColor(Color.WHITE)
                // 次按钮：浅灰底，深灰字
                binding.cancelView.setTextColor(Color.parseColor("#333333"))
                binding.titleView.setTextColor(Color.BLACK)
                binding.descView.setTextColor(Color.BLACK)
                binding.flCancel.gone(false)
                binding.titleView.text = "登录后可更快处理"
                binding.descView.text =
                    "登录后自动关联订单，方便在本页查看回复。\n\n暂不登录也可以提交，请准备好支付截图即可。"
            },
            onContinueWithoutLogin,
            onLogin
        )
    }
}

/*
 * Shows the "submitted" bottom dialog after a complaint is accepted, for both logged-in and
 * logged-out users. The body text is built first from the apply title, the optional complaint
 * number and the login state. It is then placed into a CommonBottomDialog whose binding is styled
 * inside the first lambda. The login flag passed to show is read again in the last lambda given to
 * CommonBottomDialog.show to choose between onViewProgress and onLogin.
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color

import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.model.ComplaintRecord

/**
 * 投诉提交成功提示（两种登录状态下复用）
 */
class ComplaintSubmitSuccessDialog {

    fun show(
        act: ComplaintAct,
        applyTitle: String,
        record: ComplaintRecord?,
        isLoggedIn: Boolean,
        onViewProgress: () -> Unit,
        onLogin: () -> Unit
    ) {
        // takeIf turns a blank number into null, so a record with complaintNo "  " gets no number
        // line, the same as a null record.
        val complaintNo = record?.complaintNo?.takeIf { it.isNotBlank() }
        val message = buildString {
            append("您的「$applyTitle」已受理，我们会尽快处理。\n\n")
            append("预计 1 个工作日内首次回复，请留意本页消息。\n")
            if (!complaintNo.isNullOrBlank()) {
                append("\n受理编号：")
                append(complaintNo)
                append("\n")
            }
            // Only the closing sentence depends on login: logged-in users are pointed to the
            // records below, others are told to log in.
            if (isLoggedIn) {
                append("\n您可在下方记录中随时查看进度。")
            } else {
                append("\n登录后可在本页查看进度与客服回复。")
            }
        }

        CommonBottomDialog().show(act, { binding ->
            binding.buttonLayout.setBackgroundColor(Color.WHITE)
            binding.bottomFrame.setBackgroundColor(Color.parseColor("#2196F3"))
            binding.flCancel.setBackgroundColor(Color.parseColor("#EEEEEE"))
            binding.titleView.setTextColor(Color.BLACK)
            binding.descView.setTextColor(Color.BLACK)
            binding.titleView.text = "提交成功"
            binding.descView.text = message
            // The two branches differ only in the sure label; the cancel text, colours and the
            // false passed to ViewBindingAdapter.gone for flCancel are identical.
            if (isLoggedIn) {
                binding.sureView.text = "查看处理进度"
                binding.cancelView.text = "我知道了"
                ViewBindingAdapter.gone(binding.flCancel, false)
                binding.sureView.setTextColor(Color.WHITE)
                binding.cancelView.setTextColor(Color.parseColor("#333333"))
            } else {
                binding.sureView.text = "去登录查看"
                binding.cancelView.text = "我知道了"
                ViewBindingAdapter.gone(binding.flCancel, false)
                binding.sureView.setTextColor(Color.WHITE)
                binding.cancelView.setTextColor(Color.parseColor("#333333"))
            }
        }, {}, {
            // Uses the isLoggedIn captured when show was called, not a fresh login check, so a
            // login made while the dialog is open still routes to onLogin.
            if (isLoggedIn) {
                onViewProgress()
            } else {
                onLogin()
            }
        })
    }
}

/*
 * Shows a fixed bottom dialog telling a logged-in user that no VIP entitlement was found on the
 * current account. It lists likely causes and how to switch login method. The title, body and
 * single "确认" label are all constants, so every call looks the same. Both trailing lambdas passed
 * to CommonBottomDialog.show are empty, so this class runs no follow-up action.
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color

import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.models.complaint.act.ComplaintAct

/**
 * VIP权益检测异常弹窗
 */
class ComplaintVipDialog {

    /**
     * 显示VIP权益检测异常弹窗。
     */
    fun showVIPPaymentDialog(act: ComplaintAct) {
        CommonBottomDialog().show(act, { binding ->
            binding.buttonLayout.setBackgroundColor(Color.WHITE)
            binding.bottomFrame.setBackgroundColor(Color.parseColor("#2196F3"))
            binding.sureView.text = "确认"
            binding.titleView.setTextColor(Color.BLACK)
            binding.descView.setTextColor(Color.BLACK)
            // Passes true to ViewBindingAdapter.gone for flCancel, whereas
            // ComplaintSubmitSuccessDialog passes false for the same frame.
            ViewBindingAdapter.gone(binding.flCancel, true)
            binding.titleView.text = "未检测到VIP权益"
            // Line breaks inside the text do the layout: double newlines separate the cause,
            // login-method and switching sections.
            binding.descView.text = "检测到您已登录，但当前账号暂无VIP会员权益。\n\n" +
                    "🤔 可能的原因：\n" +
                    "• 您可能登录了错误的账号\n" +
                    "• VIP权益绑定在其他登录方式的账号上\n\n" +
                    "⚠️ 请确认登录方式：\n" +
                    "• 之前微信登录→请切换到微信登录\n" +
                    "• 之前QQ登录→请切换到QQ登录\n" +
                    "• 之前手机号登录→请切换到手机号登录\n\n" +
                    "📱 切换方式：\n" +
                    "退出当前账号 → 返回主界面 → 点击头像 → 选择正确登录方式\n\n" +
                    "如确认登录无误，请联系客服处理。"
        }, {}, {})
    }
}

/*
 * Shows a modal consent dialog that back press and outside touches do not close; its handlers
 * dismiss it only from the agree and refresh buttons. The body text is assembled from plain text
 * and two tappable coloured links. Each link opens a page through BasicUtil and stores a flag in
 * shared preferences when that callback runs. The caller's actionBinding runs before the text is
 * appended and the buttons are wired.
 */
package com.tordatix.base.view.dialog

import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogPrivacyBinding
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.textView.TextViewBindingAdapter
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.dialog.bindDialog
import com.tordatix.log.KLog
import com.tordatix.utils.appName
import com.tordatix.utils.sp.spPutBoolean

class PrivacyDialog {
    private lateinit var context: FragmentActivity
    /**
     * Text is added with append, so it follows anything the layout or actionBinding already put in
     * the view. ScrollingMovementMethod lets the long body scroll inside the TextView.
     */
    private fun appendInfo(binding: DialogPrivacyBinding) {
        binding.tvDialogPrivacyContent.apply {
            movementMethod = ScrollingMovementMethod.getInstance()
            append("欢迎您使用$appName！\n\n在您使用${appName}之前，请您认真阅读《")
            TextViewBindingAdapter.append(this, "用户协议", Color.parseColor("#778FD0")) {
                BasicUtil.startAgreement{
                    KLog.i("点击了用户协议")
                    //标志位
                    spPutBoolean("com.tordatix.commonKEY_CLICK_USER_AGREEMENT", true)
                }
            }
            append("》和《")
            TextViewBindingAdapter.append(this, "隐私政策", Color.parseColor("#778FD0")) {
                BasicUtil.startPrivacy{
                    KLog.i("点击了隐私政策")
                    //标志位，同用户协议标志位
                    spPutBoolean("com.tordatix.commonKEY_CLICK_PRIVACY_POLICY", true)
                }
            }
            append("》的全部内容，以了解用户权利义务和个人信息处理规则。主要内容向您说明如下：\n1. 为了正常地提供优质的产品服务，基于您的授权我们会获取必要的个人信息，您有权拒绝或者取消授权\n2. 我们会采取合理的安全措施保护您的个人信息，防止数据被不当使用或未经授权的情况下被访问、公开披露、使用、修改、损坏、丢失、或泄露\n3. 未经您同意，我们不会从第三方处获取、共享或向其提供您的信息")
        }
    }


    fun show(
        context: FragmentActivity,
        actionBinding: (DialogPrivacyBinding) -> Unit,
        agree: () -> Unit,
        refresh: () -> Unit
    ) {
        this.context = context
        bindDialog {
            setCanceledOnBackPressed(false)
            setCanceledOnTouchOutside(false)
            setWidthScale(0.8f)
            setRadius(30f)
            setLayout(R.layout.dialog_privacy)
            setAction { binding: DialogPrivacyBinding, dialog ->
                actionBinding.invoke(binding)
                appendInfo(binding)
                // Each button dismisses the dialog first and then runs the caller's callback.
                ViewBindingAdapter.setOnClickAnim(binding.tvDialogPrivacyAgree) {
                    dialog?.dismiss()
                    agree.invoke()
                }
                ViewBindingAdapter.setOnClickAnim(binding.tvDialogPrivacyRefresh) {
                    dialog?.dismiss()
                    refresh.invoke()
                }
            }
        }.show(context)
    }
}

/*
 * Shows a bottom-sheet WeChat login dialog whose login button only goes ahead once the user has
 * ticked the agreement checkbox. show inflates the layout, sets up the agreement text and checkbox
 * through agreeUserAgreement, sets the icon, and then hands the binding to the caller's block. The
 * tick state lives in isSelect, which the checkbox handler writes and the login handler reads. On
 * login the sheet closes, a loading dialog covers the WeChat request, and both result callbacks
 * hide it and toast the outcome.
 */
package com.tordatix.login.dialog

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.rainy.login.R
import com.rainy.login.databinding.DialogLoginBinding
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.databinding.textView.TextViewBindingAdapter
import com.tordatix.dialog.bottomDialog
import com.tordatix.login.ktx.loginWithWechat
import com.tordatix.utils.ViewAnimUtil
import com.tordatix.utils.toast

class LogInDialog {
    /**
     * Agreement tick state, false on a new instance, so login is refused until the checkbox is
     * tapped once.
     */
    private var isSelect = false

    /**
     * 用户协议文本及勾选
     */
    private fun agreeUserAgreement(tvAgreeInfo: TextView, imgSelect: ImageView, changeListener: ((ImageView, Boolean) -> Unit)? = null) {
        tvAgreeInfo.append("我已阅读并同意")
        with(TextViewBindingAdapter) {
            append(tvAgreeInfo, "《用户协议》") { BasicUtil.startAgreement() }
            tvAgreeInfo.append("和")
            append(tvAgreeInfo, "《隐私政策》") { BasicUtil.startPrivacy() }
        }
        // Each tap swaps the icon, reports the new state to changeListener and then flips
        // isSelect; from false it shows the selected icon, passes true, and leaves isSelect true.
        ViewAnimUtil.setupAnimation(imgSelect) {
            if (isSelect) {
                imgSelect.setImageResource(R.drawable.ic_wechat_login_un_select)
                changeListener?.invoke(imgSelect, false)
            } else {
                imgSelect.setImageResource(R.drawable.ic_login_select)
                changeListener?.invoke(imgSelect, true)
            }
            isSelect = !isSelect
        }
    }

    /**
     * 显示微信登录弹框
     */
    fun show(
        act: FragmentActivity,
        icon: Int,
        changeListener: ((ImageView, Boolean) -> Unit)? = null,
        block: (DialogLoginBinding) -> Unit,
        success: () -> Unit
    ) {
        bottomDialog {
            setRadius(40.toFloat())
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_login)
            setAction<DialogLoginBinding> { tagBinding, dialog ->
                tagBinding.apply {
                    agreeUserAgreement(tvAgreeInfo, imgSelect, changeListener)
                    imgIcon.setImageResource(icon)
                    // Runs after the default setup above, so the caller's block can override any
                    // of it.
                    block.invoke(this)
                    ViewAnimUtil.setupAnimation(flDel) {
                        if (!isSelect) {
                            toast("请同意隐私政策和用户协议")
                            return@setupAnimation
                        }
                        // The sheet is dismissed first, and the loading dialog is shown on act
                        // rather than on the sheet.
                        dialog?.dismiss()
                        val loadDialog = LoadDialog()
                        loadDialog.showDialog(act)
                        BasicUtil.loginWithWechat(
                            success = {
                                loadDialog.hideDialog()
                                success()
                                toast("登录成功")
                            },
                            failed = {
                                loadDialog.hideDialog()
                                toast("登录失败")
                            }
                        )
                    }
                }
            }
        }.show(act)
    }
}

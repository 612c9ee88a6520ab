/*
 * Generic two-button confirm bottom sheet; its title, description and confirm text default to the
 * logout wording.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogTagDeleteBinding
import com.tordatix.dialog.bottomDialog
import com.tordatix.utils.ViewAnimUtil

/**
 * 提示文案
 */
class TagDeleteDialog {

    /**
     * function is the optional cancel callback and action is the required confirm callback. Each
     * button dismisses the dialog first and then calls its own callback.
     */
    fun show(
        act: FragmentActivity,
        title: String = "退出登录",
        desc: String = "是否确认退出登录？退出后重新登录,依然保留您的权益",
        sure: String = "退出",
        function: (() -> Unit)? = null,
        action: (() -> Unit),
    ) {
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_tag_delete)
            setAction<DialogTagDeleteBinding> { tagBinding, dialog ->
                tagBinding.tvDesc.text = desc
                tagBinding.tvTitle.text = title
                tagBinding.tvSure.text = sure
                ViewAnimUtil.setupAnimation(tagBinding.cancelContainer) {
                    dialog?.dismiss()
                    function?.invoke()
                }
                ViewAnimUtil.setupAnimation(tagBinding.sureContainer) {
                    dialog?.dismiss()
                    action.invoke()
                }
            }
        }.show(act)
    }
}

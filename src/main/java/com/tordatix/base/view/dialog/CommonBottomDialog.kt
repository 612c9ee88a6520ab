/*
 * Shows a bottom sheet built from DialogCommonBottomBinding with a cancel button and a confirm
 * button, and lets the caller adjust the binding before the click handlers are wired.
 */
package com.tordatix.base.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogCommonBottomBinding
import com.tordatix.dialog.bottomDialog
import com.tordatix.utils.ViewAnimUtil

class CommonBottomDialog {

    /**
     * function customises the views first. Cancel dismisses and then runs function1; confirm
     * dismisses and then runs actionSure.
     */
    fun show(act: FragmentActivity, function:((DialogCommonBottomBinding) -> Unit)? = null, function1: (() -> Unit)? = null, actionSure: () -> Unit){
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_common_bottom)
            setAction { binding: DialogCommonBottomBinding, dialog ->
                function?.invoke(binding)

                ViewAnimUtil.setupAnimation(binding.flCancel) {
                    dialog?.dismiss()
                    function1?.invoke()
                }

                ViewAnimUtil.setupAnimation(binding.flDel) {
                    dialog?.dismiss()
                    actionSure()
                }
            }
        }.show(act)
    }

}

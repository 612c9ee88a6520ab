package com.rainy.check.`in`.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.check.R
import com.rainy.check.databinding.DialogSignNeedBinding
import com.tordatix.dialog.bindDialog

/**
 * Asks before a missed day is signed late (补签); action runs only when the user confirms.
 */
class SignNeedStarDialog {
    fun show(act: FragmentActivity, action: () -> Unit) {
        bindDialog<DialogSignNeedBinding> {
            setLayout(R.layout.dialog_sign_need)
            setAction { binding, dialog ->
                binding.textView.text = "补签这一天"
                binding.textView.setOnClickListener {
                    dialog?.dismiss()
                    action()
                }
                binding.iconView.setOnClickListener { dialog?.dismiss() }
            }
        }.show(act)
    }
}

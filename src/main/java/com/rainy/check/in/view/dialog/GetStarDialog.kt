package com.rainy.check.`in`.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.check.R
import com.rainy.check.databinding.DialogGetStarBinding
import com.tordatix.dialog.bindDialog

/**
 * Shows the stars just earned; closing it with its button runs action.
 */
class GetStarDialog {
    fun show(act: FragmentActivity, star: Int, action: () -> Unit) {
        bindDialog<DialogGetStarBinding> {
            setLayout(R.layout.dialog_get_star)
            setAction { binding, dialog ->
                binding.tvTitle.text = "恭喜获得"
                binding.tvStar.text = "+$star"
                binding.tvInfo.text = "星星已存入账户"
                binding.radiusView.text = "收下"
                binding.radiusView.setOnClickListener {
                    dialog?.dismiss()
                    action()
                }
            }
        }.show(act)
    }
}

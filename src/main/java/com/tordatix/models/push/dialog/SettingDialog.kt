package com.tordatix.models.push.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.base.community.R
import com.rainy.base.community.databinding.DialogCommunitySettingBinding
import com.tordatix.dialog.bottomDialog

/**
 * Bottom menu for a community item: toggle visibility, delete, or report.
 */
class SettingDialog {

    fun show(
        context: FragmentActivity,
        visibilityTitle: Boolean,
        delete: () -> Unit,
        visibility: () -> Unit,
        actionBinding: (DialogCommunitySettingBinding) -> Unit
    ) {
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_community_setting)
            // actionBinding runs after the visibility row is labelled and the click handlers are
            // set, so it can change either.
            setAction<DialogCommunitySettingBinding> { binding, dialog ->
                binding.menuVisibleText.text = if (visibilityTitle) "设为隐藏" else "设为公开"
                binding.menuVisibleImage.setImageResource(if (visibilityTitle) R.drawable.ic_visibility_off else R.drawable.ic_visibility)
                // Each handler dismisses the dialog before running its callback.
                binding.menuVisibility.setOnClickListener {
                    dialog?.dismiss()
                    visibility()
                }
                binding.menuDelete.setOnClickListener {
                    dialog?.dismiss()
                    delete()
                }
                // Report only closes the menu, unless actionBinding gives it a handler.
                binding.menuReport.setOnClickListener {
                    dialog?.dismiss()
                }
                actionBinding(binding)
            }
        }.show(context)
    }
}

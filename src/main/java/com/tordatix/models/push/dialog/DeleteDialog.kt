/*
 * Shows a rounded, dimmed bottom sheet with delete and cancel options. The caller styles the bound
 * view, and the delete callback runs after the sheet closes.
 */
package com.tordatix.models.push.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.base.community.R
import com.rainy.base.community.databinding.DialogCommunityDeleteBinding
import com.tordatix.dialog.bottomDialog

class DeleteDialog {

    fun show(
        context: FragmentActivity,
        delete: () -> Unit,
        actionBinding: DialogCommunityDeleteBinding.() -> Unit,
    ) {

        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_community_delete)
            // The caller's binding setup runs first, so any listeners it sets on llDelete or
            // llCancel are replaced below.
            setAction<DialogCommunityDeleteBinding> { binding, dialog ->
                actionBinding(binding)
                // Dismisses before calling delete, so the callback runs with the sheet already
                // closing.
                binding.llDelete.setOnClickListener {
                    dialog?.dismiss()
                    delete()
                }
                binding.llCancel.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }.show(context)
    }


}

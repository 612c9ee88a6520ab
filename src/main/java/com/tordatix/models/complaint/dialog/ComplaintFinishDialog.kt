/*
 * Shows a confirmation bottom dialog and runs the caller's action from its second action lambda.
 * The first action lambda is empty.
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.databinding.view.ViewBindingAdapter.gone

class ComplaintFinishDialog {

    /**
     * 确认问题已解决
     */
    fun showNotLoginDialog( act: BaseAct, action: () -> Unit ) {
        CommonBottomDialog().show(
            act,
            { binding ->
                binding.buttonLayout.setBackgroundColor(Color.WHITE)
                binding.bottomFrame.setBackgroundColor(Color.parseColor("#2196F3"))
                binding.sureView.text = "确认"
                binding.titleView.setTextColor(Color.BLACK)
                binding.descView.setTextColor(Color.BLACK)
                // Only sureView gets a label here, and flCancel is passed gone(true). The other
                // dialogs in this package pass false and label cancelView.
                binding.flCancel.gone(true)
                binding.titleView.text = "确认解决"
                binding.descView.text = "点击确认表示您的问题已经得到解决，投诉单将被标记为已完成状态。\n\n确定要继续吗？"
            },
            {

            },
            {
                action.invoke()
            })
    }
}

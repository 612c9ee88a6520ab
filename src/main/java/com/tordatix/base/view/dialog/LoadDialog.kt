/*
 * Keeps at most one loading dialog per instance: showDialog builds it on the first call and shows
 * it, and hideDialog dismisses it and drops the reference.
 */
package com.tordatix.base.view.dialog

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogLoadingBinding
import com.tordatix.dialog.BaseDialog
import com.tordatix.dialog.bindDialog
import com.tordatix.log.KLog
import com.tordatix.utils.dp2px
import com.tordatix.utils.isDarkTheme

class LoadDialog {
    /**
     * Non-null from the showDialog call that builds it until the next hideDialog.
     */
    private var dialog: BaseDialog? = null

    fun hideDialog() {
        // Errors from dismiss are caught and logged, so they never reach the caller.
        try {
            dialog?.dismiss()
            dialog = null
        } catch (e: Throwable) {
            KLog.e("hide dialog failed:$e")
        }
    }

    fun showDialog(
        activity: FragmentActivity,
        @ColorInt
        color: Int = Color.parseColor(if (isDarkTheme()) "#ffffff" else "#000000"),
        cancelable: Boolean = true
    ) {
        // color and cancelable are used only when the dialog is built. While a dialog is kept,
        // later calls show it again with its first settings.
        if (dialog == null) {
            dialog = bindDialog {
                setDimAmount(0f)
                setCanceledOnBackPressed(cancelable)
                setCanceledOnTouchOutside(cancelable)
                setWith(100.dp2px())
                setHeight(100.dp2px())
                setLayout(R.layout.dialog_loading)
                setAction { binding: DialogLoadingBinding, _ ->
                    binding.loadingView.setBackgroundColor(color)
                }
            }
        }
        dialog?.show(activity)
    }
}

/*
 * Shows a full-screen dialog for posting a question. Once the dialog is set up, focus and the soft
 * keyboard move to the text field after a short delay. Close dismisses the dialog, and publish
 * checks the text before submitting it through CommunityUtil. The isPushIng flag on the instance
 * blocks repeat submissions, and only the failure callbacks clear it.
 */
package com.tordatix.models.push.dialog

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.rainy.base.community.R
import com.rainy.base.community.databinding.DialogTypeQuestionBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.dialog.bindDialog
import com.tordatix.models.push.api.CommunityUtil
import com.tordatix.models.push.request.CommunityRequest
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

class PushQuestionDialog {

    private var isPushIng = false

    fun show(
        context: FragmentActivity,
        function: (DialogTypeQuestionBinding.() -> Unit)? = null,
        function1: (String.() -> CommunityRequest)? = null,
    ) {

        bindDialog<DialogTypeQuestionBinding> {
            setHeightScale(1.0f)
            setWidthScale(1.0f)
            setButtonAnimation()
            setLayout(R.layout.dialog_type_question)

            // The caller's binding hook runs before the focus request and the click handlers are
            // set up.
            setAction { binding, dialog ->

                function?.invoke(binding)

                // Runs 200 ms later, then focuses etContent and asks the input method to show the
                // keyboard for it.
                runUIThread(200) {
                    binding.etContent.requestFocus()
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT)

                }
                ViewBindingAdapter.setOnClickAnim(binding.ivClose) {
                    dialog?.dismiss()
                }

                ViewBindingAdapter.setOnClickAnim(binding.tvPublish) {
                    push(binding, context, dialog, function1)
                }


            }
        }.show(context)
    }

    private fun push(
        binding: DialogTypeQuestionBinding,
        activity: FragmentActivity,
        dialog: Dialog?,
        function1: (String.() -> CommunityRequest)? = null,
    ) {
        if (isPushIng) {
            toast("正在提交")
            return
        }
        // Empty text gets its own message before the length check. For example, 4 characters fails
        // only the second check, and 10 characters passes.
        if (binding.etContent.length() == 0) {
            toast("请输入内容")
            return
        }
        if (binding.etContent.length() < 10) {
            toast("至少输入10个字")
            return
        }

        // The flag is set inside the launched coroutine, not before launch.
        activity.lifecycleScope.launch {
            isPushIng = true

            // A caller builder gets the text as its receiver. Without one, the default request is
            // an IMAGE post with the text as introduce and a single tag.
            val request = function1?.invoke(binding.etContent.text.toString())
                ?: CommunityRequest(
                    contentType = "IMAGE",
                    introduce = binding.etContent.text.toString(),
                    tag = listOf("提问"),
                )
            // Success dismisses the dialog but leaves isPushIng true. Both failure paths clear it,
            // so the user can edit and publish again.
            CommunityUtil.addCommunityWithCheckWork(
                request = request,
                isPublic = true,
                success = {
                    toast("发布成功")
                    dialog?.dismiss()
                },
                failWork = {
                    isPushIng = false
                    toast("当前输入含有敏感词")
                },
                failFb = {
                    isPushIng = false
                    toast("发布失败")
                }
            )


        }


    }

}

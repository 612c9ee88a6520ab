/*
 * Opens a bottom sheet with four post options, and each option's handler dismisses the sheet
 * before doing anything else. The llTw option opens PushQuestionDialog directly. The two image
 * options run PictureSelector with different limits, and if at least one picture is returned they
 * open PushImgDialog with the selected paths on the UI thread after a 200 delay. llAudio only
 * closes the sheet.
 */
package com.tordatix.models.push.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.base.community.R
import com.rainy.base.community.databinding.DialogPushTypeBinding
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.dialog.bottomDialog
import com.tordatix.log.KLog
import com.tordatix.mvvm.launcher.PictureSelector
import com.tordatix.mvvm.launcher.bean.PictureRequest
import com.tordatix.utils.runUIThread

class PushTypeDialog {
    fun show(context: FragmentActivity) {
        bottomDialog {
            setRadius(20f)
            setLayout(R.layout.dialog_push_type)
            // dialog is nullable, so dismissal goes through a safe call, and the follow-up action
            // still runs when dialog is null.
            setAction { binding: DialogPushTypeBinding, dialog: Dialog? ->
                binding.llTw.setOnClickAnim {
                    dialog?.dismiss()
                    PushQuestionDialog().show(context = context)
                }

                binding.llImg.setOnClickAnim {
                    dialog?.dismiss()
                    // Allows up to 9 pictures with no camera entry, and the callback receives the
                    // list of picked media.
                    PictureSelector().select(
                        context = context,
                        request = PictureRequest(
                            selectType = 1,
                            selectMaxNum = 9,
                            isDisplayCamera = false,
                            isOriginalControl = true
                        )
                    ) {
                        KLog.i("选择好图片了:${it.size}")
                        // An empty list opens nothing; otherwise each item's realPath is passed on
                        // in the selection's order.
                        if (it.isNotEmpty()) {
                            runUIThread(200) {
                                PushImgDialog().show(
                                    context = context,
                                    imagePaths = it.map { it.realPath }
                                )
                            }
                        }
                    }
                }
                binding.llXq.setOnClickAnim {
                    dialog?.dismiss()
                    // Follows the same flow as llImg but is capped at 3 pictures and passes
                    // isHeart = true to PushImgDialog.
                    PictureSelector().select(
                        context = context,
                        request = PictureRequest(
                            selectType = 1,
                            selectMaxNum = 3,
                            isDisplayCamera = false,
                            isOriginalControl = true
                        )
                    ) {
                        KLog.i("选择好图片了:${it.size}")
                        if (it.isNotEmpty()) {
                            runUIThread(200) {
                                PushImgDialog().show(
                                    context = context,
                                    imagePaths = it.map { it.realPath },
                                    isHeart = true
                                )
                            }
                        }
                    }
                }
                // This handler only dismisses the sheet and starts no other action.
                binding.llAudio.setOnClickAnim {
                    dialog?.dismiss()
                }
            }
        }.show(context)
    }
}

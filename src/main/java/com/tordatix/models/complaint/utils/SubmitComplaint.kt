/*
 * Submits a complaint, uploading one image first when a path is given. The entry point launches on
 * the activity's lifecycleScope. With an image path it uploads the image. A non-null URL leads to
 * submission with a one-element image list; a null URL shows a toast and reports failure. Without
 * a path it submits with an empty list. The submission runs in its own IO-dispatcher scope and
 * receives the caller's callback, so the result reaches the caller through onComplete.
 */
package com.tordatix.models.complaint.utils

import androidx.lifecycle.lifecycleScope
import com.tordatix.log.KLog
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.model.ComplaintRecord
import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubmitComplaint {
    companion object {
        fun submitComplaint(
            act: ComplaintAct,
            content: String,
            title: String,
            selectedImagePath: String?,
            orderId: Long?,
            onComplete: (Boolean, ComplaintRecord?) -> Unit
        ) {
            act.lifecycleScope.launch {
                try {
                    // uploadImage returns Unit, never null, so the run branch fires only when
                    // selectedImagePath itself is null.
                    selectedImagePath?.let { imagePath ->
                        uploadImage(act, imagePath) { imageUrl ->
                            if (imageUrl != null) {
                                submitComplaintWithData(orderId, title, content, listOf(imageUrl), onComplete)
                            } else {
                                toast("图片上传失败，请重试")
                                onComplete(false, null)
                            }
                        }
                    } ?: run {
                        submitComplaintWithData(orderId, title, content, emptyList(), onComplete)
                    }
                } catch (e: Exception) {
                    KLog.e("提交投诉异常: ${e.message}")
                    toast("提交失败，请重试")
                    onComplete(false, null)
                }
            }
        }

        private fun uploadImage(
            act: ComplaintAct,
            selectedImagePath: String,
            onUploaded: (String?) -> Unit
        ) {
            // The upload runs as its own coroutine in the activity's lifecycleScope, so it is
            // cancelled when that lifecycle is destroyed.
            act.lifecycleScope.launch(block = SubmitComplaintCompanionUploadImageClosure(selectedImagePath, onUploaded))
        }

        private fun submitComplaintWithData(
            orderId: Long?,
            title: String,
            content: String,
            imagePaths: List<String>,
            onComplete: (Boolean, ComplaintRecord?) -> Unit
        ) {
            // This scope is newly created on Dispatchers.IO and is not tied to the activity's
            // lifecycle. orderId is passed through even when null.
            CoroutineScope(Dispatchers.IO).launch(
                block = SubmitComplaintCompanionSubmitComplaintWithDataClosure(title, content, imagePaths, orderId, onComplete)
            )
        }
    }
}

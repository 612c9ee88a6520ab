/*
 * Suspend lambda that passes one image path to ComplaintUploadImage.upload, which reports a
 * nullable String result through onResult.
 */
package com.tordatix.models.complaint.utils

import com.tordatix.base.utils.upload.api.ComplaintUploadImage
import kotlinx.coroutines.CoroutineScope

internal class SubmitComplaintCompanionUploadImageClosure(
    private val imagePath: String,
    private val onResult: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ComplaintUploadImage.upload(imagePath, onResult)
    }
}

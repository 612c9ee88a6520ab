package com.tordatix.models.complaint.act

import com.tordatix.base.utils.upload.api.ComplaintUploadImage
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

// Uploads the image and resumes the waiting caller with its URL, or an empty string when none came back.
internal class ComplaintDetailActUploadImageAndGetUrlClosure2x1(
  private val imagePath: String,
  private val continuation: CancellableContinuation<String>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // A null URL is turned into an empty string, so the String continuation always resumes and the
    // caller never stays suspended.
    ComplaintUploadImage.upload(imagePath) { url ->
      continuation.resume(url ?: "")
    }
  }
}

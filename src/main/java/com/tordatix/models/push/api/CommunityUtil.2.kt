package com.tordatix.models.push.api

import com.tordatix.log.KLog
import com.tordatix.models.push.request.CommunityRequest
import com.tordatix.models.push.utils.CommunityUpLoadImgUtil
import kotlinx.coroutines.delay

/**
 * Uploads the images, optionally checks each uploaded URL, builds an "IMAGE" request and posts it.
 * Exactly one of onImageFailure, onSuccess or onFailure ends the call; any thrown error becomes
 * onFailure.
 */
suspend fun extractedImage(
    modifyRequest: ((CommunityRequest) -> CommunityRequest)?,
    images: List<String>,
    checkImages: Boolean,
    onImageFailure: (Int) -> Unit,
    content: String,
    defaultImgUrl: String,
    isCommunityMap: Boolean,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    try {
        var uploadImages: List<String> = emptyList()
        if (images.isNotEmpty()) {
            uploadImages = CommunityUpLoadImgUtil.uploadImages(images)
        }
        if (uploadImages.isNotEmpty() && checkImages) {
            uploadImages.forEachIndexed { index, url ->
                var isUrlCallback: Boolean? = null
                CheckImgUtil.checkImage(url, {
                    isUrlCallback = false
                }, {
                    isUrlCallback = true
                })
                // Poll until the check reports a result through one of its callbacks
                while (isUrlCallback == null) {
                    delay(50)
                }
                // The first failed check stops everything; the 1-based position goes to
                // onImageFailure and no request is posted.
                if (!(isUrlCallback!!)) {
                    onImageFailure.invoke(index + 1)
                    return
                }
            }
        }
        var request = CommunityRequest(
            "IMAGE",
            imageUrl = uploadImages.takeIf { it.isNotEmpty() },
            introduce = content,
            tag = listOf(defaultImgUrl)
        )
        // The caller may rewrite the request after the defaults are filled in.
        if (modifyRequest != null) {
            request = modifyRequest.invoke(request)
        }
        CommunityUtil.addCommunity(request, isCommunityMap, onSuccess, onFailure)
    } catch (e: Throwable) {
        KLog.i("图片压缩失败")
        onFailure.invoke()
    }
}

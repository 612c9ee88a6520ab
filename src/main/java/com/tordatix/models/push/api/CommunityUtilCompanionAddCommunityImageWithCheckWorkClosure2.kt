/*
 * Stores the arguments of a community post with images as fields and, when invoked as a
 * no-argument suspend function, passes all nine to extractedImage in declaration order, so the
 * work can be kept and run later.
 */
package com.tordatix.models.push.api

import com.tordatix.models.push.request.CommunityRequest

internal class CommunityUtilCompanionAddCommunityImageWithCheckWorkClosure2(
    private val actionCommunityRequest: ((CommunityRequest) -> CommunityRequest)?,
    private val imagePaths: List<String>,
    private val isCheckImage: Boolean,
    private val imageFailed: (failedNum: Int) -> Unit,
    private val introduce: String,
    private val tag: String,
    private val isPublic: Boolean,
    private val success: () -> Unit,
    private val failed: () -> Unit,
) : suspend () -> Unit {
    /**
     * Calls extractedImage directly in the caller's coroutine and launches nothing itself.
     */
    override suspend fun invoke() {
        extractedImage(
            actionCommunityRequest,
            imagePaths,
            isCheckImage,
            imageFailed,
            introduce,
            tag,
            isPublic,
            success,
            failed
        )
    }
}

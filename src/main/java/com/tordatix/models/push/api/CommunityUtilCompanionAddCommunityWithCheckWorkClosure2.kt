/*
 * Keeps a built CommunityRequest, the visibility flag and both callbacks, and on invocation passes
 * them unchanged to CommunityUtil.addCommunity.
 */
package com.tordatix.models.push.api

import com.tordatix.models.push.request.CommunityRequest

internal class CommunityUtilCompanionAddCommunityWithCheckWorkClosure2(
    private val request: CommunityRequest,
    private val isPublic: Boolean,
    private val success: () -> Unit,
    private val failed: () -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        CommunityUtil.addCommunity(
            request,
            isPublic,
            success,
            failed
        )
    }
}

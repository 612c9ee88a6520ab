/*
 * Wraps a CommunityUtil.publish call for one id and visibility flag as a suspend function of a
 * CoroutineScope, reporting the outcome through the success and failed callbacks.
 */
package com.tordatix.models.push.vm

import com.tordatix.models.push.api.CommunityUtil
import kotlinx.coroutines.CoroutineScope

internal class MyCommunityVMVisibilityClosure(
    private val id: String?,
    private val isPublic: Boolean,
    private val success: () -> Unit,
    private val failed: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CommunityUtil.publish(id, isPublic, success, failed)
    }
}

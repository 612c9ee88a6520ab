/*
 * Suspend function object that posts a comment through a word check, running the caller's action
 * on success and showing a toast for each failure kind.
 */
package com.tordatix.models.push.vm

import com.tordatix.models.push.api.DiscussUtil
import com.tordatix.utils.toast

import kotlinx.coroutines.CoroutineScope

internal class CommunityDetailVMSendCommentClosure(
    private val communityId: Int,
    private val content: String,
    private val action: () -> Unit,
    private val vm: CommunityDetailVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DiscussUtil.addDiscussWithWordCheck(communityId, content, {
            action()
            // Reloading after success makes the new comment show up in the view model's discussion
            // list.
            vm.loadDiscussList()
        }, {
            toast("发送评论失败")
        }, {
            toast("评论包含违规内容")
        })
    }
}

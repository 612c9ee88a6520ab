/*
 * Fetches the chat messages for one complaint on Dispatchers.IO and puts them into the detail
 * screen's chat list. isLoadMore picks the scroll behaviour and keeps the list when the fetch
 * fails. isRefresh and isLoadMore each pick which loading state to clear afterwards.
 */
package com.tordatix.models.complaint.act

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.models.complaint.model.ComplaintRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取聊天消息
 */
internal class ComplaintDetailActLoadChatMessagesClosure1x1(
    private val complaint: ComplaintRecord,
    private val isLoadMore: Boolean,
    private val act: ComplaintDetailAct,
    private val isRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = HttpUtils.get("mall-info/complaint/app/message")
            .addCommonHeard()
            .addParam("complaintId", complaint.id)
        runCatching {
            // withContext runs the response closure on Dispatchers.IO and resumes here with the
            // parsed response; anything it throws becomes a failed Result and goes to onFailure.
            withContext(
                Dispatchers.IO,
                ComplaintDetailActLoadChatMessagesInvokeSuspendInlinedAsResponseClosure1x1x1(request)
            )
        }
            .onSuccess { response ->
                KLog.i("获取聊天消息成功，共${response.result.size}条消息")

                if (isLoadMore) {
                    act.chatAdapter.updateMessageList(response.result)

                    // 滚动到合适的位置（如果接近顶部则滚动到顶部）
                    if (response.result.isNotEmpty()) {
                        val firstVisiblePosition = act.layoutManager.findFirstVisibleItemPosition()
                        // The list jumps to the top only when the first visible row is one of
                        // positions 0 to 4; at position 7, for example, the user's place is kept.
                        if (firstVisiblePosition < 5) { // 如果接近顶部
                            act.binding.rvChatMessages.scrollToPosition(0)
                        }
                    }
                } else {
                    act.chatAdapter.updateMessageList(response.result)

                    // 滚动到最底部显示最新消息
                    if (response.result.isNotEmpty()) {
                        // Index size - 1 is the last row only if the adapter shows exactly
                        // response.result; with 20 messages this scrolls to row 19.
                        act.binding.rvChatMessages.scrollToPosition(response.result.size - 1)
                    }
                }

                // 停止刷新状态（无论是刷新还是加载更多）
                if (isRefresh) {
                    act.binding.swipeRefreshLayout.isRefreshing = false
                }
                if (isLoadMore) {
                    act.isLoadingMore = false
                }
            }
            .onFailure { throwable ->
                KLog.e("获取聊天消息失败: $throwable")

                // 错误时清空列表（仅普通刷新时）
                if (!isLoadMore) {
                    // A failed normal load empties the list instead of leaving older messages on
                    // screen, but a failed load-more keeps what is shown.
                    act.chatAdapter.updateMessageList(emptyList())
                }

                // 停止刷新状态（无论是刷新还是加载更多）
                if (isRefresh) {
                    act.binding.swipeRefreshLayout.isRefreshing = false
                }
                // The two flags are checked separately, so when both are false no indicator or
                // flag is changed.
                if (isLoadMore) {
                    act.isLoadingMore = false
                }
            }
    }
}

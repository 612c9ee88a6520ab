/*
 * Suspend function object that fetches a community's discussion list and publishes it to the view
 * model in descending order.
 */
package com.tordatix.models.push.vm

import com.tordatix.models.push.api.DiscussUtil

import kotlinx.coroutines.CoroutineScope

internal class CommunityDetailVMLoadDiscussListClosure(
    private val communityId: Int,
    private val vm: CommunityDetailVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DiscussUtil.getDiscussList(communityId, {
            // The comparator class defines the descending order, and sortedWith returns a new list
            // rather than reordering the fetched one.
            val sortedDesList = it.sortedWith(
                CommunityDetailVMLoadDiscussListInvokeSuspendLambdaInlinedSortedByDescendingClosure1x1x1()
            )
            vm.discussListLiveData.value = sortedDesList
        }, {

        })
    }
}

/*
 * Sorts discussion entries newest first by createTime.
 */
package com.tordatix.models.push.vm

import com.tordatix.models.push.response.DiscussListResponse
import java.util.Comparator
import kotlin.comparisons.compareValues

//降序排序器,按照创建时间
class CommunityDetailVMLoadDiscussListInvokeSuspendLambdaInlinedSortedByDescendingClosure1x1x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Swapping the arguments reverses the order, and compareValues ranks null lowest, so
        // entries with a null createTime go last.
        return compareValues((o2 as DiscussListResponse).createTime, (o1 as DiscussListResponse).createTime)
    }

}

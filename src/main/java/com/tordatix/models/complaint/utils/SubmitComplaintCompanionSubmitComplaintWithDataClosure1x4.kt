/*
 * Reports a failed submission: shows the generic retry toast, then calls onComplete with false and
 * no record.
 */
package com.tordatix.models.complaint.utils

import com.tordatix.models.complaint.model.ComplaintRecord
import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope

internal class SubmitComplaintCompanionSubmitComplaintWithDataClosure1x4(
    private val onComplete: (Boolean, ComplaintRecord?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toast("提交失败，请重试")
        onComplete(false, null)
    }
}

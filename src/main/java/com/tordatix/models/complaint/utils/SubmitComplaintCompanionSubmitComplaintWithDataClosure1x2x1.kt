/*
 * Hands a parsed complaint response to the callback. On success the record goes to the caller.
 * Otherwise the server's failure message is shown and the caller gets false with no record.
 */
package com.tordatix.models.complaint.utils

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.models.complaint.model.ComplaintRecord
import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope

/** Reports the outcome of a complaint submission response to the caller. */
internal class SubmitComplaintCompanionSubmitComplaintWithDataClosure1x2x1(
    private val response: BaseResponse<ComplaintRecord>,
    private val onComplete: (Boolean, ComplaintRecord?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            onComplete(true, response.result)
        } else {
            toast(response.failedMsg())
            onComplete(false, null)
        }
    }
}

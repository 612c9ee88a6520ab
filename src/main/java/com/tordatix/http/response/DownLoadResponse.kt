package com.tordatix.http.response

import java.util.UUID

/**
 * The answer of a download started with doDownLoad: the work id and the actions its state calls.
 */
class DownLoadResponse(val id: UUID) {
    var actionSuccess: ((SuccessResult) -> Unit)? = null
    var actionProgress: ((ProgressResult) -> Unit)? = null
    var actionFailed: ((ErrorResult) -> Unit)? = null
    var actionCancel: ((String) -> Unit)? = null
}

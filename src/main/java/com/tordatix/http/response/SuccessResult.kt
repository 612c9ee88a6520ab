package com.tordatix.http.response

import java.util.UUID

/** path: the downloaded file. */
data class SuccessResult(val id: UUID, val path: String)

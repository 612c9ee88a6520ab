package com.tordatix.http.response

import java.util.UUID

/** progress in percent; sizes in bytes. */
data class ProgressResult(val id: UUID, val progress: Int, val currentSize: Long, val totalSize: Long)

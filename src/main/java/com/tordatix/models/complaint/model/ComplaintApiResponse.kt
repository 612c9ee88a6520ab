package com.tordatix.models.complaint.model

/**
 * The answer of mall-info/complaint/app/list; code "000000" is success.
 */
data class ComplaintApiResponse(
    val code: String = "",
    val message: String? = null,
    val result: List<ComplaintRecord> = emptyList()
)

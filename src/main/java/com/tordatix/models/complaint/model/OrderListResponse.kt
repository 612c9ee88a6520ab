package com.tordatix.models.complaint.model

/**
 * The answer of mall-info/order/self.
 */
data class OrderListResponse(
    val code: String = "",
    val message: String? = null,
    val result: List<OrderRecord> = emptyList()
)

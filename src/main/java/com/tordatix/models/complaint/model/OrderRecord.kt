package com.tordatix.models.complaint.model

/**
 * One of the user's orders (mall-info/order/self) that a complaint can name: price in fen.
 */
data class OrderRecord(
    val id: Long = 0,
    val price: Long = 0,
    val payDate: String = ""
)

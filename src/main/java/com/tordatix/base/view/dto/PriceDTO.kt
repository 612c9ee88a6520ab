package com.tordatix.base.view.dto

/**
 * A member plan as the price list shows it (prices in cents); isSelect marks the chosen plan.
 */
data class PriceDTO(
    val id: Int,
    val sort: Int,
    val memberTypeId: Int,
    val validDay: Int,
    val memberName: String,
    val title: String,
    val angleInfo: String,
    val oriPrice: Int,
    val realPrice: Int,
    var isSelect: Boolean,
)

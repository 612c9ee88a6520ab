/*
 * Holds one product's listing data, with prices, sales and commission kept as ready-made text
 * rather than numbers.
 */
package com.tordatix.models

/**
 * Every field has a default, so callers can name only the fields they know.
 */
data class CpsProductBean(
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    val priceText: String = "",
    val couponPriceText: String = "",
    val salesText: String = "",
    val shopName: String = "",
    val commissionText: String = "",
    val detailUrl: String = "",
    val productExt: String = ""
)

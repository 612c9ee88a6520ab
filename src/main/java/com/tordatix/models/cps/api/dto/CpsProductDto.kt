/*
 * Describes one product within search results, with Gson mapping the backend's snake_case JSON
 * keys onto camelCase properties.
 */
package com.tordatix.models.cps.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any key missing from the JSON leaves a zero or a null.
 */
data class CpsProductDto(
    @SerializedName("product_id")
    val productId: Long = 0,
    val title: String? = null,
    val cover: String? = null,
    val price: Long = 0,
    @SerializedName("coupon_price")
    val couponPrice: Long = 0,
    val sales: Int = 0,
    @SerializedName("shop_name")
    val shopName: String? = null,
    @SerializedName("cos_ratio")
    val cosRatio: Int = 0,
    @SerializedName("cos_fee")
    val cosFee: Int = 0,
    @SerializedName("detail_url")
    val detailUrl: String? = null,
    val ext: String? = null
)

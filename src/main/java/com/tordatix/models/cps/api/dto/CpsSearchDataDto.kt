/*
 * One search result: a total count and a nullable list of products.
 */
package com.tordatix.models.cps.api.dto

data class CpsSearchDataDto(
    val total: Int = 0,
    val products: List<CpsProductDto>? = null
)

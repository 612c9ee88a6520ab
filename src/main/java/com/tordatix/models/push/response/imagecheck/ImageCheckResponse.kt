/*
 * Top-level response holding choices and usage, and backticks let the Kotlin keyword object serve
 * as a property name.
 */
package com.tordatix.models.push.response.imagecheck

data class ImageCheckResponse(
    val choices: List<Choice>?,
    val created: Int?,
    val id: String?,
    val model: String?,
    val `object`: String?,
    val service_tier: String?,
    val usage: Usage?
)

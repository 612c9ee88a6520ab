/*
 * Immutable value holding one discount's settings; every field may be null.
 */
package com.tordatix.base.bean.member

data class DiscountConfig(
    val type: String?,
    val description: String?,
    val needRetry: Int?,
    val value: Int?,
    val enable: Boolean?
)

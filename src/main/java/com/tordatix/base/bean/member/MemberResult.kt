/*
 * Immutable value whose fields are all nullable, with a DiscountConfig nested inside it that may
 * also be null; the generated equality compares every field, including that nested object.
 */
package com.tordatix.base.bean.member

data class MemberResult(
    val angleInfo: String?,
    val appId: Int?,
    val channelId: Int?,
    val createTime: String?,
    val id: Int?,
    val memberName: String?,
    val memberTypeId: Int?,
    val modifyTime: String?,
    val oriPrice: Int?,
    val realPrice: Int?,
    val sort: Int?,
    val status: Int?,
    val title: String?,
    val validDay: Int?,
    val validPoints: Int?,
    val discountConfig: DiscountConfig?
)

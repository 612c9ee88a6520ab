/*
 * Immutable holder of balance totals and record metadata; all eleven properties are nullable.
 */
package com.tordatix.base.bean.userdetail

data class UserInfoDetailBean(
    val appId: Int?,
    val balance: Int?,
    val createTime: String?,
    val frozenBalance: Int?,
    val id: String?,
    val modifyTime: String?,
    val status: Boolean?,
    val totalIn: Int?,
    val totalOut: Int?,
    val userId: Int?,
    val version: Int?
)

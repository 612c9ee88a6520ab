/*
 * Immutable holder of user profile and expiry fields, each nullable so absent values stay null.
 */
package com.tordatix.base.bean.user.login

data class UserLoginBean(
    val avatarUrl: String?,
    val expireStatus: Int?,
    val expireTime: Long?,
    val gender: Int?,
    val memberType: Int?,
    val nickname: String?,
    val userId: String?
)

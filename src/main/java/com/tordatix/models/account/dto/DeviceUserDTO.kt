/*
 * Holds one device user's identifiers, login details, membership state and two flags; times stay
 * as strings.
 */
package com.tordatix.models.account.dto

/**
 * Only nickname, avatarUrl and expireTime may be null.
 */
data class DeviceUserDTO(
    val createTime: String,
    val modifyTime: String,
    val id: Long,
    val appId: Int,
    val clientType: String,
    val loginType: String,
    val openId: String,
    val nickname: String?,
    val avatarUrl: String?,
    val memberType: String,
    val expireTime: String?,
    val subscribeState: String,
    val subMemberProductId: Int,
    val deviceId: String,
    val channelId: Int,
    val oaid: String,
    val isBlack: Boolean,
    val uploadFlag: Boolean,
)

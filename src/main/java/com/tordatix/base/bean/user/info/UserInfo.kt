package com.tordatix.base.bean.user.info

/**
 * The user record of user-info/app/user/self; memberType is a VipConfig name (NONE, YEAR, ...).
 */
data class UserInfo(
    val id: Long? = null,
    val appId: Int? = null,
    val nickname: String? = null,
    val avatarUrl: String? = null,
    val createTime: String? = null,
    val modifyTime: String? = null,
    val expireTime: String? = null,
    val memberType: String? = null,
)

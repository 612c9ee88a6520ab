package com.tordatix.login.bean

/**
 * WeChat's answer to sns/userinfo: the user's open id, nickname and avatar.
 */
data class WxUserInfoBean(
    val openid: String? = null,
    val nickname: String? = null,
    val headimgurl: String? = null,
    val unionid: String? = null
)

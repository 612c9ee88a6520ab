package com.tordatix.login.bean

/**
 * WeChat's answer to sns/oauth2/access_token (field names as WeChat sends them); errcode is set
 * instead when the code is refused.
 */
data class WXTokenBean(
    val access_token: String = "",
    val expires_in: Int = 0,
    val refresh_token: String? = null,
    val openid: String = "",
    val scope: String? = null,
    val errcode: Int = 0,
    val errmsg: String? = null
)

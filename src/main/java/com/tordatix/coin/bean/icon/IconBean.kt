package com.tordatix.coin.bean.icon

/**
 * @ClassName IconBean
 */

data class IconBean(
    val appChangeVoiceIconId: Int?,
    val createDate: String?,
    val iconId: String?,
    val isDelete: Int?,
    val name: String?,
    val status: Int?,
    val tabId: String?,
    val updateDate: String?,
    val url: String?
)

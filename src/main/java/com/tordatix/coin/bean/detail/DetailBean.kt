package com.tordatix.coin.bean.detail

/**
 * @ClassName DetailBean
 */

data class DetailBean(
    val appChangeVoiceDetailId: Int?,
    val createDate: String?,
    val detailId: String?,
    val iconId: String?,
    val isDelete: Int?,
    val name: String?,
    val status: Int?,
    val tabId: String?,
    val updateDate: String?,
    val url: String?
)

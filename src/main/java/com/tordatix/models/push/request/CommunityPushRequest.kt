package com.tordatix.models.push.request

/**
 * 社区推送请求数据类
 * 
 * 用于设置社区内容的可见性（公开/私有）
 * 
 * @property isPublic 是否公开（true=公开，false=私有）
 * @property id 社区ID（Int类型，整数）
 */
data class CommunityPushRequest(
    val isPublic: Boolean,  // 是否公开
    val id: Int             // 社区ID
)

package com.tordatix.models.push.request

/**
 * 社区点赞请求数据类
 * 
 * 用于点赞或取消点赞社区内容的请求参数
 * 
 * @property isLike 是否点赞（true=点赞，false=取消点赞）
 * @property communityId 社区内容ID（Int类型）
 */
data class CommunityKikeRequest(
    val isLike: Boolean,    // 是否点赞
    val communityId: Int    // 社区内容ID
)

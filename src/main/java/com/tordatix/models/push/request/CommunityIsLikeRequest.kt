package com.tordatix.models.push.request

/**
 * 查询社区点赞请求数据类
 * 
 * 用于查询用户是否已点赞社区内容的请求参数
 * 
 * @property communityId 社区ID（Long类型）
 */
data class CommunityIsLikeRequest(
    val communityId: Long  // 社区ID
)

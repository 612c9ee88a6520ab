package com.tordatix.models.push.request

/**
 * 查看社区内容请求数据类
 * 
 * 用于查看社区内容详情的请求参数
 * 
 * @property communityId 社区内容ID（Int类型，整数）
 */
data class CommunityViewRequest(
    val communityId: Int  // 社区内容ID
)

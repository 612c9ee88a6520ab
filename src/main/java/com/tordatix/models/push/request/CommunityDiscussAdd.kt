package com.tordatix.models.push.request

/**
 * 社区评论数据类
 * 
 * 用于发表社区评论的请求参数
 * 
 * @property communityId 社区内容ID（Int类型，整数）
 * @property content 评论内容
 */
data class CommunityDiscussAdd(
    val communityId: Int,    // 社区内容ID
    val content: String      // 评论内容
)

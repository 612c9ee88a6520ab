package com.tordatix.models.push.response

/**
 *  Description：社区动态推送响应实体
 */
data class CommunityPushResponse(
    val id: String
)

package com.tordatix.models.push.response

/**
 *  Description：社区动态列表响应实体
 */
data class CommunityListResponse(
    val records: List<CommunityItem?>? = null,
    val total: Int = 0,
    val size: Int = 20,
    val current: Int = 1,
    val pages: Int = 1,
)

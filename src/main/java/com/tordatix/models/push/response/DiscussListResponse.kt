/*
 * Holds one discussion entry on a community, with author, content, audit state and timestamps.
 */
package com.tordatix.models.push.response

/**
 * Every property is nullable, and refuseReason has no fixed type.
 */
data class DiscussListResponse(
    val appId: Int?,
    val appUserId: Int?,
    val auditStatus: String?,
    val communityId: Int?,
    val content: String?,
    val createTime: String?,
    val id: String?,
    val modifyTime: String?,
    val refuseReason: Any?,
    val status: String?,
    val userNickName: String?,
    val userAvatar:String?,
)

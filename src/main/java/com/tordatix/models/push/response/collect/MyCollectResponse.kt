/*
 * Describes one collected community item and embeds its full CommunityItem detail alongside the
 * community id.
 */
package com.tordatix.models.push.response.collect

import com.tordatix.models.push.response.CommunityItem

/**
 * userAvatar and userNickName are typed Any?, so readers get no String type for them.
 */
data class MyCollectResponse(
    val appId: Int?,
    val appUserId: Int?,
    val communityDetail: CommunityItem?,
    val communityId: Int?,
    val createTime: String?,
    val id: String?,
    val modifyTime: String?,
    val userAvatar: Any?,
    val userNickName: Any?
)

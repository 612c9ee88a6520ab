/*
 * Holds one community post with its counters and author display fields. Init fills the shared
 * AdRyType fields: adType 0 marks ordinary content (ad placeholders use 1), and itemId copies id.
 */
package com.tordatix.models.push.response

import com.tordatix.base.enums.AdRyType
import com.tordatix.models.push.request.ExtParams

/**
 *  Description：社区动态项
 */
data class CommunityItem(
    val createTime: String,
    val modifyTime: String,
    val id: String,
    val appId: Int,
    val appUserId: Long,
    val contentType: String? = null,
    val imageUrl: List<String>? = null,
    val fileUrl: List<String>? = null,
    val introduce: String? = null,
    val tag: List<String>? = null,
    val extParams: ExtParams? = null,
    val discussCount: Int = 0,
    val likeCount: Int = 0,
    val unlikeCount: Int = 0,
    val viewCount: Int = 0,
    val collectCount: Int = 0,
    val isPublic: Boolean = false,
    val status: String? = null,
    val refuseReason: String? = null,
    var userNickName: String? = null,
    var userAvatar: String? = null
) : AdRyType() {
    init {
        // 普通内容类型
        adType = 0
        // Keeping itemId equal to id ties the shared identifier to the same key used for equality
        // below.
        itemId = this.id;
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunityItem) return false

        // Only id decides equality and hashing, so two copies differing in counts or nickname
        // still count as equal.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}

/*
 * Ad-slot placeholder entry: init sets adType to 1 and gives itemId a fresh random UUID.
 */
package com.tordatix.models.push.response

import com.tordatix.base.enums.AdRyType
import java.util.UUID

/**
 *  Description： 广告位占位类
 */
class CommunityAdItem : AdRyType() {
    init {
        // 广告类型
        adType = 1
        itemId = UUID.randomUUID().toString()
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunityAdItem) return false

        // Two ad items built separately never match, since each init draws its own UUID.
        return itemId ==other.itemId
    }

    override fun hashCode(): Int {
        return itemId.hashCode()
    }
}

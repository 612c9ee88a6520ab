/*
 * Holds one shared, mutable community item and a default list of five tag labels for app-wide
 * access.
 */
package com.tordatix.models.push.utils

import com.tordatix.models.push.response.CommunityItem

object CommunityDetailUtil {
    var item : CommunityItem ?=null
    var tags = mutableListOf("游戏推荐", "攻略分享", "新手求助", "BUG反馈" ,"活动讨论")

}

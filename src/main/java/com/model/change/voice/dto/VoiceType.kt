/*
 * Mutable voice option, either bundled with a local avatar resource or remote with an avatar URL
 * and AI voice id. For remote voices, isVip is true only when HuaweiChannelHelper.isVip() and
 * BasicUtil.isAudit() both return false, evaluated once at construction.
 */
package com.model.change.voice.dto

import com.model.change.voice.utils.HuaweiChannelHelper
import com.tordatix.base.utils.BasicUtil

/**
 * 语音类型数据类
 */
data class VoiceType(
    var name: String,
    var avatarResId: Int = 0, // 头像资源ID
    var avatarUrl: String = "", // 头像URL
    var description: String = "", // 声音描述
    var isSelect: Boolean = false,
    var aiVoiceId: String? = null,
    var isVip: Boolean = false, // 是否为VIP专属
    var sampleAudioUrl: String = "" // 示例音频URL
) {
    /**
     * Bundled voices always start unselected, non-VIP and without an AI voice id.
     */
    constructor(name: String, avatarResId: Int) : this(name, avatarResId, "", "", false, null, false, "")
    
    // isVip 由渠道VIP状态和审核状态决定
    constructor(name: String, avatarUrl: String, aiVoiceId: String?, description: String = "", sampleAudioUrl: String = "") : 
        this(name, 0, avatarUrl, description, false, aiVoiceId, !HuaweiChannelHelper.isVip() && !BasicUtil.isAudit(), sampleAudioUrl)
}

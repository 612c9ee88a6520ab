/*
 * Immutable chat message record. Time display changes only through updateTimeDisplay, which
 * returns a copy, so callers must keep the returned instance.
 */
package com.model.change.voice.dto

/**
 * id and timestamp each read the clock on their own, so two messages built in the same millisecond
 * get equal default ids.
 */
data class ChatMessage(
    val id: String = System.currentTimeMillis().toString(),
    val type: ChatMessageType,
    val content: String,
    val duration: Int = 0, // 语音时长
    val timestamp: Long = System.currentTimeMillis(),
    val showTime: Boolean = false, // 是否显示时间
    val timeLabel: String? = null, // 时间标签文本
    val voiceName: String? = null, // 语音名称
    val avatarUrl: String? = null, // 头像URL
    val isLoading: Boolean = false // 标记消息是否正在加载
) {
    fun updateTimeDisplay(showTime: Boolean, timeLabel: String?): ChatMessage {
        return copy(showTime = showTime, timeLabel = timeLabel)
    }
}

/*
 * Converts chat messages to and from a LitePal row so they can be saved locally. fromChatMessage
 * copies each field of a ChatMessage into a row and stores the enum type as its ordinal.
 * toChatMessage rebuilds the ChatMessage, restoring the type from that ordinal and mapping
 * messageId back to id.
 */
package com.model.change.voice.db

import com.model.change.voice.dto.ChatMessage
import com.model.change.voice.dto.ChatMessageType
import org.litepal.crud.LitePalSupport

/**
 * 聊天消息数据库实体类
 * 用于本地存储聊天记录
 */
data class ChatMessageDB(
    var messageId: String = "", // 消息ID
    var type: Int = 0, // ChatMessageType的ordinal值
    var content: String = "", // 消息内容
    var duration: Int = 0, // 语音时长
    var timestamp: Long = 0L, // 消息时间戳
    var showTime: Boolean = false, // 是否显示时间
    var timeLabel: String? = null, // 时间标签
    var voiceName: String? = null, // 语音名称
    var avatarUrl: String? = null, // 头像URL
    var isLoading: Boolean = false // 是否正在加载
) : LitePalSupport() {
    
    /**
     * 转换为ChatMessage对象
     */
    fun toChatMessage(): ChatMessage {
        // The index lookup throws if the stored ordinal is outside the enum's range. Reordering
        // ChatMessageType also changes what stored rows mean: for example, a stored 1 always reads
        // back as whatever constant is currently second.
        return ChatMessage(
            id = messageId,
            type = ChatMessageType.values()[type],
            content = content,
            duration = duration,
            timestamp = timestamp,
            showTime = showTime,
            timeLabel = timeLabel,
            voiceName = voiceName,
            avatarUrl = avatarUrl,
            isLoading = isLoading
        )
    }
    
    companion object {
        /**
         * 从ChatMessage对象创建ChatMessageDB对象
         */
        fun fromChatMessage(message: ChatMessage): ChatMessageDB {
            return ChatMessageDB(
                messageId = message.id,
                type = message.type.ordinal,
                content = message.content,
                duration = message.duration,
                timestamp = message.timestamp,
                showTime = message.showTime,
                timeLabel = message.timeLabel,
                voiceName = message.voiceName,
                avatarUrl = message.avatarUrl,
                isLoading = message.isLoading
            )
        }
    }
}

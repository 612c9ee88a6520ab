package com.model.change.voice.dto

/**
 * 聊天消息类型（ChatMessageDB 按 ordinal 保存，只能在末尾追加）
 */
enum class ChatMessageType {
    USER_TEXT, // 用户文字
    AI_VOICE, // AI 语音
    AI_TEXT // AI 文字
}

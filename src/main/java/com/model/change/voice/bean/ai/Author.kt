/*
 * Immutable author details held by AiVoiceDetailBean.author; every field may be null.
 */
package com.model.change.voice.bean.ai

data class Author(
    val _id: String?,
    val avatar: String?,
    val nickname: String?
)

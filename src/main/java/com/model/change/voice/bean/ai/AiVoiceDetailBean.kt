/*
 * Holds the full details of one AI voice as nullable read-only fields, with its author and
 * samples, plus two mutable flags.
 */
package com.model.change.voice.bean.ai

/**
 * isSelected and isPlaying start as false and, unlike the other fields, can be changed in place;
 * because they are constructor properties, they count in equals, hashCode and copy, so changing
 * either flag changes equality.
 */
data class AiVoiceDetailBean(
    val _id: String?,
    val author: Author?,
    val cover_image: String?,
    val created_at: String?,
    val default_text: String?,
    val description: String?,
    val languages: List<String>?,
    val like_count: Int?,
    val liked: Boolean?,
    val lock_visibility: Boolean?,
    val mark_count: Int?,
    val marked: Boolean?,
    val samples: List<Sample>?,
    val shared_count: Int?,
    val state: String?,
    val tags: List<Any>?,
    val task_count: Int?,
    val title: String?,
    val train_mode: String?,
    val type: String?,
    val unliked: Boolean?,
    val updated_at: String?,
    val visibility: String?,
    var isSelected: Boolean = false,
    var isPlaying: Boolean = false
)

/*
 * Immutable AI voice record; every field may be null, so callers must handle missing values.
 */
package com.model.change.voice.bean.ai

data class AiVoiceBean(
    val content: String?,
    val createTime: String?,
    val id: Int?,
    val modifyTime: String?,
    val state: Boolean?
)

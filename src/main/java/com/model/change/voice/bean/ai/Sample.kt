/*
 * Holds one sample's audio, text, title and task id, any of which may be null.
 */
package com.model.change.voice.bean.ai

data class Sample(
    val audio: String?,
    val task_id: String?,
    val text: String?,
    val title: String?
)

/*
 * Holds a single optional url, which is null unless one is passed in.
 */
package com.model.change.voice.bean.ai

data class TtsResponseBean(
    val url: String? = null
)

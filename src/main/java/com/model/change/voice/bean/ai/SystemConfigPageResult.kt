/*
 * Holds one page of configuration items plus paging counts; records defaults to null and counts to
 * zero.
 */
package com.model.change.voice.bean.ai

data class SystemConfigPageResult(
    val records: List<SystemConfigItem>? = null,
    val total: Int = 0,
    val size: Int = 0,
    val current: Int = 0,
    val pages: Int = 0
)

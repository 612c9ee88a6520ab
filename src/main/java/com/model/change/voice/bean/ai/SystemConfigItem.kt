/*
 * Holds one keyed configuration value with its id, description and timestamps; every property has
 * a default.
 */
package com.model.change.voice.bean.ai

data class SystemConfigItem(
    val id: Long = 0,
    val configKey: String = "",
    val configValue: String = "",
    val configDesc: String? = null,
    val createTime: String? = null,
    val modifyTime: String? = null
)

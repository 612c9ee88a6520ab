package com.tordatix.models.push.request

/**
 * 社区内容拓展参数数据类
 * 
 * 用于社区内容的拓展参数（如作品的key字段）
 * 
 * @property key 拓展key（可为空）
 */
data class ExtParams(
    val key: String?  // 拓展key
)

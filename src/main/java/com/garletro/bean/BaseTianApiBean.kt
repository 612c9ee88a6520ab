package com.garletro.bean

/**
 * The envelope the tianapi APIs answer in: code (200 on success), msg, and the data in result.
 */
data class BaseTianApiBean<T>(
    val code: Int,
    val msg: String?,
    val result: T?
)

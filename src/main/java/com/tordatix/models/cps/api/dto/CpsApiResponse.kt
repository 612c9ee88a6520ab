/*
 * Generic backend reply wrapper holding a numeric code, a description and a typed payload.
 */
package com.tordatix.models.cps.api.dto

/**
 * 对应后端统一响应包装：
 * code=0 表示成功，其余为错误码
 */
data class CpsApiResponse<T>(
    val code: Long = -1,
    val desc: String? = null,
    val data: T? = null
) {
    /**
     * Because code defaults to -1, a reply that has no code counts as failed.
     */
    fun isSuccess(): Boolean = code == 0L

    fun errorMessage(): String {
        // A null or empty desc falls back to the code, so a missing code gives "请求失败(code=-1)".
        return desc?.takeIf { it.isNotEmpty() } ?: "请求失败(code=$code)"
    }
}

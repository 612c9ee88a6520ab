/*
 * Generic wrapper pairing a code and optional message with a nullable typed data payload.
 */
package com.garletro.utils.removebg

data class KoukoutuResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?,
)

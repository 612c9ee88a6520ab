/*
 * Holds one entry of ImageCheckResponse's choices list, and every field may be null.
 */
package com.tordatix.models.push.response.imagecheck

data class Choice(
    val finish_reason: String?,
    val index: Int?,
    val logprobs: Any?,
    val message: Message?
)

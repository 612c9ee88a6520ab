/*
 * Carries a Choice's role and text content, and either may be null.
 */
package com.tordatix.models.push.response.imagecheck

data class Message(
    val content: String?,
    val role: String?
)

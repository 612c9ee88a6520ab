/*
 * Nested in Usage, it carries the reasoning token count, which may be null.
 */
package com.tordatix.models.push.response.imagecheck

data class CompletionTokensDetails(
    val reasoning_tokens: Int?
)

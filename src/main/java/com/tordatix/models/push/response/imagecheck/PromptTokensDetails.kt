/*
 * Nested in Usage, it carries the cached token count, which may be null.
 */
package com.tordatix.models.push.response.imagecheck

data class PromptTokensDetails(
    val cached_tokens: Int?
)

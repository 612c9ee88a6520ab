/*
 * Token counts for one response, with nested detail objects; every field is nullable, so callers
 * must handle missing counts.
 */
package com.tordatix.models.push.response.imagecheck

data class Usage(
    val completion_tokens: Int?,
    val completion_tokens_details: CompletionTokensDetails?,
    val prompt_tokens: Int?,
    val prompt_tokens_details: PromptTokensDetails?,
    val total_tokens: Int?
)

/*
 * Splits free text into a title and a description, using a fixed default title when the trimmed
 * text or its first line is empty.
 */
package com.tordatix.models.push.utils

object CommunityIntroduceUtil {
    // 首段标题（支持单行，或者首行标题 + 后续正文），后续为简介
    fun splitTitleAndDesc(s: String?): Pair<String, String> {
        val text = s?.trim().orEmpty()
        if (text.isEmpty()) return "未命名脚本" to ""
        // Paragraphs are split on two or more newlines. For example, "A\nB\n\nC" gives title "A"
        // and description "C", and line "B" is dropped because a later paragraph exists.
        val paragraphs = text.split(Regex("\n{2,}"))
        val first = paragraphs.first()
        val firstLines = first.lineSequence().toList()
        val titleRaw = firstLines.firstOrNull()?.trim().orEmpty()
        val title = if (titleRaw.isNotEmpty()) titleRaw else "未命名脚本"
        val descCandidate = paragraphs.drop(1).joinToString("\n\n").trim()
        val desc = if (descCandidate.isNotEmpty()) descCandidate else {
            // 若第一段内部还有后续行，则这些视为简介
            firstLines.drop(1).joinToString("\n").trim()
        }
        return title to desc
    }
}

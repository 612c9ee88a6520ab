package com.tordatix.models.push.utils

/**
 * Sensitive-word check of community text before it is sent: the text passes unless it holds a
 * listed word, ignoring case, spaces and the punctuation put between letters to slip past a check.
 */
object WordCheckUtil {

    private val words = listOf(
        "色情", "裸聊", "约炮", "卖淫", "嫖娼", "赌博", "博彩", "代开发票", "毒品", "冰毒", "大麻",
        "枪支", "办证", "刷单", "傻逼", "操你", "porn", "fuck"
    )

    fun containsWord(text: String?): Boolean {
        val plain = text.orEmpty().lowercase().filter { it.isLetterOrDigit() }
        return words.any { plain.contains(it) }
    }

    /**
     * Runs block when the text is clean, failBlock when it holds a sensitive word.
     */
    suspend fun checkWord(text: String?, block: suspend () -> Unit, failBlock: suspend () -> Unit) {
        if (containsWord(text)) failBlock() else block()
    }
}

package com.tordatix.models.push

import com.tordatix.models.push.utils.WordCheckUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Community text with a sensitive word is rejected before it is sent, also when split up. */
class WordCheckUtilTest {
    private fun check(text: String): String = runBlocking {
        var outcome = ""
        WordCheckUtil.checkWord(text, { outcome = "sent" }, { outcome = "rejected" })
        outcome
    }

    @Test
    fun bannedWordIsRejectedAndCleanTextPasses() {
        assertEquals("rejected", check("加我一起赌博"))
        assertEquals("rejected", check("赌 . 博"))
        assertEquals("rejected", check("FUCK"))
        assertEquals("sent", check("今天的变声效果真好玩"))
    }
}

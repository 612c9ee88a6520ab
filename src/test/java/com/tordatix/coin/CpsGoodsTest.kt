package com.tordatix.coin

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.tordatix.models.CpsGoodsAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The CPS goods screen (DevAct's CPS entry) against the server's goods search and links. */
class CpsGoodsTest : DebugBehindCheck() {

    @Test
    fun cpsGoodsListTheirSearchAndOpenAGoodsLink() {
        startToMain()
        openDev()
        open("CPS", CpsGoodsAct::class.java)
        assertTrue(StartApp.waitFor({ composeTexts().containsAll(listOf("轻薄智能手机 8+256G", "手机支架 桌面可折叠", "券后¥1899")) }, 10000))
        assertFalse("降噪蓝牙耳机" in composeTexts())
        val search = JsonParser.parseString(sent("product/search").single()["data"]).asJsonObject
        assertEquals("手机", search["title"].asString)
        assertEquals(1, search["page"].asInt)

        click("去抖音购买")
        assertTrue(StartApp.waitFor({ StartApp.toOtherApps.any { it.action == Intent.ACTION_VIEW } }, 10000))
        assertEquals("https://goods.example/item/3001?cps=YOUR_CPS_APP_ID&product_id=3001", StartApp.toOtherApps.last().dataString)
    }

    @Suppress("UNCHECKED_CAST")
    private fun sent(path: String) = server.requests.filter { it["path"] == path }.map { it["params"] as Map<String, String> }

    /** Taps the first compose text that reads so (its nearest clickable node takes the tap). */
    private fun click(text: String) {
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

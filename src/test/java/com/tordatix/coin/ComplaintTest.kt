package com.tordatix.coin

import android.widget.EditText
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.act.ComplaintDetailAct
import com.rainy.base.complaint.R
import org.robolectric.Robolectric
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Complaints from the me screen, signed in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComplaintTest : BehindCheck() {
    /**
     * A complaint naming the user's paid order, with a picked picture, is uploaded and listed with
     * the order's amount, its chat shows the picture, refuses an empty reply, shows a sent one and
     * finishing marks it done; a second complaint lists both.
     */
    @Test
    fun complaintWithAPictureItsChatAndItsEnd() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val picture = java.io.File(app.cacheDir, "pay.png")
        android.graphics.Bitmap.createBitmap(480, 320, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        Robolectric.setupContentProvider(DeviceGallery::class.java, "media")
        DeviceGallery.picture = picture
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)

        signInAsVip()
        openFromMe("联系我们")
        see { StartApp.screen is ComplaintAct }
        val list = StartApp.screen

        // the user's paid year plan (¥98.00) is the order the complaint names
        StartApp.tap("订单问题")
        see { StartApp.texts().contains("¥98.00 · ${java.time.LocalDate.now()}") }
        val formDialog = StartApp.dialog()!!
        val form = formDialog.window!!.decorView
        form.findViewById<EditText>(R.id.et_problem)!!.setText("支付成功会员未到账")
        StartApp.tap("+")
        pickInGallery()
        StartApp.screen = list
        see { form.findViewById<android.view.View>(R.id.layout_selected_image)!!.isShown }
        StartApp.tap(formDialog, "提交")
        see { StartApp.find("查看处理进度") != null }
        val added = server.requests.single { it["path"] == "mall-info/complaint/app/add" }["params"] as Map<*, *>
        val url = com.google.gson.JsonParser.parseString(added["images"] as String).asJsonArray[0].asString
        assertTrue(picture.readBytes().contentEquals(URL(url).readBytes()))

        // the chat: an empty reply is refused, a sent one shows, finishing marks the complaint done
        touch("查看处理进度")
        see { StartApp.screen is ComplaintDetailAct && StartApp.texts().contains("支付成功会员未到账") }
        val chat = StartApp.screen as ComplaintDetailAct
        // the complaint's message shows the uploaded picture
        see { chatPictures(chat).any { (it as? android.graphics.drawable.BitmapDrawable)?.bitmap?.getPixel(0, 0) == android.graphics.Color.RED } }
        chat.binding.etMessageInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        chat.binding.etMessageInput.setText("请尽快处理")
        chat.binding.etMessageInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        see { StartApp.texts().contains("请尽快处理") }
        assertReadable()
        StartApp.tap("已解决")
        touch("确认")
        see { chat.isFinishing }
        assertEquals("投诉已标记为已解决", ShadowToast.getTextOfLatestToast())
        back(list)
        see { rows(list) == listOf(listOf("订单问题", "已完成", "¥98.00")) }

        StartApp.tap("其他问题")
        StartApp.dialog()!!.window!!.decorView.findViewById<EditText>(R.id.et_problem)!!.setText("变声列表有时加载不出来")
        StartApp.tap("提交")
        see { StartApp.find("我知道了") != null }
        touch("我知道了")
        see { rows(list) == listOf(listOf("其他问题", "待处理", "¥98.00"), listOf("订单问题", "已完成", "¥98.00")) }
        assertReadable(list.findViewById<android.view.View>(R.id.rv_complaint_list)!!)
    }

    /** Runs the app until the condition holds; fails with the screen's texts after 10 s. */
    private fun see(condition: () -> Boolean) =
        check(StartApp.waitFor(condition, 10000)) { "${StartApp.screen.javaClass.simpleName}: ${StartApp.texts()}" }

    /** Title, status and amount (the named order's price) of each complaint row the list shows. */
    private fun rows(list: android.app.Activity): List<List<String>> {
        val rv = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_complaint_list)!!
        return (0 until rv.childCount).map { rv.getChildAt(it) }.map {
            listOf(it.findViewById<android.widget.TextView>(R.id.tv_complaint_title)!!.text.toString(),
                it.findViewById<android.widget.TextView>(R.id.tv_status)!!.text.toString(),
                it.findViewById<android.widget.TextView>(R.id.tv_amount)!!.text.toString())
        }
    }

    /** The pictures the chat's rows show (each row: time, text, picture). */
    private fun chatPictures(chat: ComplaintDetailAct) = chat.binding.rvChatMessages.let { rv ->
        (0 until rv.childCount).map { (rv.getChildAt(it) as android.view.ViewGroup).getChildAt(2) }.filter { it.isShown }.map { (it as android.widget.ImageView).drawable }
    }

    /** The device's media store as the picture picker reads it: one picture in Pictures. */
    class DeviceGallery : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): android.database.Cursor {
            val columns = projection ?: arrayOf("_id", "_data", "mime_type")
            val file = picture!!
            val row = mapOf("_id" to 1L, "_data" to file.absolutePath, "mime_type" to "image/png", "width" to 40, "height" to 30,
                "duration" to 0L, "_size" to file.length(), "bucket_display_name" to "Pictures", "_display_name" to file.name,
                "bucket_id" to 1L, "date_added" to file.lastModified() / 1000, "orientation" to 0, "media_type" to 1, "count" to 1)
            return android.database.MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
        }
        override fun getType(uri: android.net.Uri) = "image/png"
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            var picture: java.io.File? = null
        }
    }
}

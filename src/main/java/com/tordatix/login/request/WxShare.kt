package com.tordatix.login.request

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tordatix.login.WechatUtil
import com.tordatix.utils.Utils
import java.io.ByteArrayOutputStream

/**
 * 微信分享: builds the message for each kind, sends it to the scene (session, timeline,
 * favourite), and reports the answer once to the registered action.
 */
class WxShare {
    private var action: ((success: Boolean) -> Unit)? = null

    fun registerAction(function: ((success: Boolean) -> Unit)?) {
        action = function
    }

    fun resp(resp: BaseResp) {
        action?.invoke(resp.errCode == BaseResp.ErrCode.ERR_OK)
        action = null
    }

    fun shareText(text: String, scene: Int) {
        send(WXMediaMessage(WXTextObject(text)).apply { description = text }, "text", scene)
    }

    fun shareImage(imageRes: Int, scene: Int) {
        val bitmap = BitmapFactory.decodeResource(Utils.app.resources, imageRes)
        if (bitmap == null) return fail()
        send(WXMediaMessage(WXImageObject(bitmap)).apply { thumbData = thumb(bitmap) }, "img", scene)
    }

    fun shareImage(imgPath: String, scene: Int) {
        val bitmap = BitmapFactory.decodeFile(imgPath)
        if (bitmap == null) return fail()
        val image = WXImageObject().apply { this.imagePath = imgPath }
        send(WXMediaMessage(image).apply { thumbData = thumb(bitmap) }, "img", scene)
    }

    fun shareMusic(url: String, title: String, desc: String, thumbRes: Int, scene: Int) {
        val music = WXMusicObject().apply { musicUrl = url }
        send(media(music, title, desc, thumbRes), "music", scene)
    }

    fun shareVideo(url: String, title: String, desc: String, thumbRes: Int, scene: Int) {
        val video = WXVideoObject().apply { videoUrl = url }
        send(media(video, title, desc, thumbRes), "video", scene)
    }

    fun shareVideo(path: String, title: String, desc: String, scene: Int) {
        val video = WXVideoObject().apply { videoUrl = path }
        send(WXMediaMessage(video).apply { this.title = title; description = desc }, "video", scene)
    }

    fun shareUrl(url: String, title: String, desc: String, thumbRes: Int, scene: Int) {
        val web = WXWebpageObject().apply { webpageUrl = url }
        send(media(web, title, desc, thumbRes), "webpage", scene)
    }

    private fun media(obj: WXMediaMessage.IMediaObject, title: String, desc: String, thumbRes: Int) =
        WXMediaMessage(obj).apply {
            this.title = title
            description = desc
            BitmapFactory.decodeResource(Utils.app.resources, thumbRes)?.let { thumbData = thumb(it) }
        }

    private fun send(message: WXMediaMessage, type: String, scene: Int) {
        val req = SendMessageToWX.Req().apply {
            transaction = type + System.currentTimeMillis()
            this.message = message
            this.scene = scene
        }
        if (WechatUtil.api?.sendReq(req) != true) fail()
    }

    private fun fail() {
        action?.invoke(false)
        action = null
    }

    /** WeChat takes a thumbnail under 32 KB: 150 px wide, JPEG. */
    private fun thumb(bitmap: Bitmap): ByteArray {
        val height = (150f * bitmap.height / bitmap.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(bitmap, 150, height, true)
        return ByteArrayOutputStream().use {
            small.compress(Bitmap.CompressFormat.JPEG, 80, it)
            it.toByteArray()
        }
    }
}

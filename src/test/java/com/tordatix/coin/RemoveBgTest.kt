package com.tordatix.coin

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.tordatix.models.dev.RemoveBgTestAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Base64

/** The remove-background test screen (DevAct's 抠图测试) against the server's koukoutu tasks. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveBgTest : DebugBehindCheck() {

    @Test
    fun removeBackgroundTurnsAPickedImageIntoACutOut() {
        startToMain()
        openDev()
        val act = open("抠图测试", RemoveBgTestAct::class.java)
        // A white picture with a red square in its middle, over 1 KB and under the compressor's limit.
        val picture = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply { drawColor(Color.WHITE); clipRect(160, 80, 320, 240); drawColor(Color.RED) }
        val file = File(act.cacheDir, "picked.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(file.length() > 1024)
        Robolectric.setupContentProvider(ComplaintTest.DeviceGallery::class.java, "media")
        ComplaintTest.DeviceGallery.picture = file
        shadowOf(act.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)

        // the user picks the picture in the gallery: its check, then 完成
        StartApp.tap("选择图片")
        pickInGallery()
        back(act)
        assertTrue(StartApp.waitFor({ act.binding.statusText.text == "抠图完成" && act.binding.resultImage.drawable != null }, 20000))
        // sent as it is, not squeezed into a smaller JPEG
        val sent = server.requests.single { it["path"] == "koukoutu/create" }["params"] as Map<*, *>
        assertTrue(file.readBytes().contentEquals(Base64.getDecoder().decode(sent["image_base64"] as String)))
        val result = (act.binding.resultImage.drawable as BitmapDrawable).bitmap
        assertEquals(0, Color.alpha(result.getPixel(0, 0)))
        assertEquals(0, Color.alpha(result.getPixel(result.width - 1, result.height - 1)))
        assertEquals(Color.RED, result.getPixel(result.width / 2, result.height / 2))
    }
}

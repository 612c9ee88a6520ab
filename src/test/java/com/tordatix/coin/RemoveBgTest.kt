package com.tordatix.coin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tordatix.models.dev.RemoveBgTestAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The remove-background test screen (DevAct's 抠图测试) against the server's koukoutu tasks. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveBgTest : DebugBehindCheck() {

    @Test
    fun removeBackgroundTurnsAPickedImageIntoACutOut() {
        startToMain()
        openDev()
        val act = open("抠图测试", RemoveBgTestAct::class.java)
        // A white picture with a red square in its middle.
        val picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply { drawColor(Color.WHITE); clipRect(10, 10, 30, 30); drawColor(Color.RED) }
        val file = File(act.cacheDir, "picked.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        StartApp.tap("选择图片")
        assertTrue(StartApp.waitFor({ StartApp.screen is PictureSelectorSupporterActivity }, 10000))
        // The user picks the picture in the gallery, which hands it to the selector's result listener.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path; fileName = file.name; size = file.length() }))
        back(act)
        assertTrue(StartApp.waitFor({ act.binding.statusText.text == "抠图完成" && act.binding.resultImage.drawable != null }, 20000))
        val result = (act.binding.resultImage.drawable as BitmapDrawable).bitmap
        assertEquals(0, Color.alpha(result.getPixel(0, 0)))
        assertEquals(0, Color.alpha(result.getPixel(result.width - 1, result.height - 1)))
        assertEquals(Color.RED, result.getPixel(result.width / 2, result.height / 2))
    }
}

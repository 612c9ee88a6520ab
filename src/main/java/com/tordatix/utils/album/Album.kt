package com.tordatix.utils.album

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.tordatix.utils.Utils
import java.io.File

/**
 * Saves pictures into the phone's album (Pictures[/subDir]) through MediaStore.
 */
object Album {
    fun bitmapSaveToAlbum(
        bitmap: Bitmap,
        subDir: String? = null,
        fileName: String,
        function: ((Boolean) -> Unit)? = null
    ) {
        val resolver = Utils.getApp().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            val dir = Environment.DIRECTORY_PICTURES + (subDir?.let { File.separator + it } ?: "")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, dir)
            } else {
                val folder = File(Environment.getExternalStorageDirectory(), dir).apply { mkdirs() }
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(folder, fileName).absolutePath)
            }
        }
        val saved = runCatching {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.getOrDefault(false)
        function?.invoke(saved)
    }
}

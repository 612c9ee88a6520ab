/*
 * Compresses an image given as a filesystem path or a content/file URI into a JPEG in the app
 * cache, and returns the new file's absolute path. compressImage runs on the IO dispatcher and
 * loads the source through loadBitmap, which uses Glide. It encodes the image with
 * encodeJpegBytes, then lowers quality and afterwards dimensions until the bytes fit maxSize or
 * the pass cap is reached. Any exception returns the input path unchanged.
 */
package com.garletro.utils.removebg

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageCompressUtil {
    private const val DEFAULT_QUALITY = 85
    /**
     * Byte limit: 1 * 1024 * 1024 = 1,048,576.
     */
    private const val DEFAULT_MAX_SIZE = 1 * 1024 * 1024

    suspend fun compressImage(
        path: String,
        quality: Int = DEFAULT_QUALITY,
        maxSize: Int = DEFAULT_MAX_SIZE,
    ): String = withContext(Dispatchers.IO) {
        try {
            val context = Utils.getApp()
            // A parse failure becomes null, which sends the path to the File branch.
            val uri = runCatching { Uri.parse(path) }.getOrNull()

            // Plain paths such as "/sdcard/a.png" have no scheme, so they are treated as files.
            val source: Any? = when (uri?.scheme?.lowercase()) {
                "content", "file" -> uri
                else -> File(path)
            }

            // 如果已是文件且小于目标，直接返回
            if (source is File && source.exists() && source.length() <= maxSize) {
                return@withContext path
            }

            val cacheDir = File(context.cacheDir, "compressed_images")
            cacheDir.mkdirs()
            val compressedFile = File(cacheDir, "compressed_${System.currentTimeMillis()}.jpg")

            // Clamped to 10..100, so 5 becomes 10.
            var currentQuality = quality.coerceIn(10, 100)

            var bitmap = loadBitmap(context, source)
            var width = bitmap.width
            var height = bitmap.height

            var outBytes = encodeJpegBytes(bitmap, currentQuality)
            var iter = 0
            val maxIter = 30

            // 先逐步降低质量，降到下限后再缩小尺寸重新加载
            while (outBytes.size > maxSize && iter++ < maxIter) {
                if (currentQuality > 10) {
                    currentQuality = (currentQuality - 10).coerceAtLeast(10)
                } else {
                    // Shrinks the last requested size by 15% with a 320 floor, so 4000 becomes
                    // 3400.
                    width = (width * 0.85f).toInt().coerceAtLeast(320)
                    height = (height * 0.85f).toInt().coerceAtLeast(320)
                    bitmap.recycle()
                    bitmap = loadBitmap(context, source, width, height)
                    // Quality resets after each resize, so the smaller image is retried from at
                    // most 80.
                    currentQuality = minOf(80, quality).coerceIn(10, 100)
                }
                outBytes = encodeJpegBytes(bitmap, currentQuality)
            }

            compressedFile.outputStream().use { fos ->
                fos.write(outBytes)
            }
            bitmap.recycle()

            // 若无法压到目标以下，仍写出最省/最优结果
            if (compressedFile.length() > maxSize) {
                KLog.i(
                    "图片压缩后仍大于目标：target=$maxSize, actual=${compressedFile.length()}（已尽力压缩）"
                )
            }
            compressedFile.absolutePath
        } catch (e: Exception) {
            KLog.e("图片压缩失败: ${e.message}")
            // 压缩失败时返回原图
            path
        }
    }

    /**
     * 将bitmap转换为JPEG ByteArray
     */
    private fun encodeJpegBytes(bitmap: Bitmap, quality: Int): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        return output.toByteArray()
    }

    /**
     * 统一的Glide图片加载逻辑
     */
    private fun loadBitmap(
        context: Context,
        source: Any?,
        width: Int = 0,
        height: Int = 0,
    ): Bitmap {
        val request = Glide.with(context)
            .asBitmap()
            .load(source)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
        // Zero sizes request the original size.
        val future = if (width > 0 && height > 0) {
            request.submit(width, height)
        } else {
            request.submit()
        }
        // get() blocks the calling thread, and compressImage calls it only inside Dispatchers.IO.
        return future.get()
    }

}

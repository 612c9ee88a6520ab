/*
 * Bitmap helpers kept in a companion object: ratio cropping, EXIF-based rotation, grayscale,
 * outline tracing, shrinking toward a 32KB JPEG size, and saving to app storage or an album. crop
 * computes a target size and hands it to centerCrop; rotateBitmap goes through rotate, which reads
 * the angle via readPictureDegree. Several methods may hand back the input itself rather than a
 * new bitmap, and convertToGrayscale recycles its input.
 */
package com.tordatix.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.media.ExifInterface
import android.util.Log
import com.tordatix.utils.album.Album
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * bitmap 操作
 */
class BitmapUtil {
    companion object {
        //剪切中间
        private fun centerCrop(source: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            // Cuts the largest centred region of source that matches newWidth:newHeight; the two
            // sizes act only as a ratio and nothing is scaled. Example: 1000x500 to 1:1 has ratio
            // 2 > 1, so newWidth0 = 500, xOffset = 250, and the result is the 500x500 block
            // starting at x 250.
            val sourceWidth = source.width
            val sourceHeight = source.height
            var xOffset = 0
            var yOffset = 0
            val resizeRatio = sourceWidth.toFloat() / sourceHeight
            if (resizeRatio == newWidth.toFloat() / newHeight) {
                // An equal ratio returns source itself, so callers can get back the same instance
                // they passed.
                return source
            }
            if (resizeRatio > (newWidth.toFloat() / newHeight)) {
                val newWidth0 = (sourceHeight * (newWidth.toFloat() / newHeight)).toInt()
                xOffset = (sourceWidth - newWidth0) / 2
                return Bitmap.createBitmap(source, xOffset, yOffset, newWidth0, sourceHeight)
            }
            // Taller-than-target case: 500x1000 to 1:1 gives newHeight0 = 500 and yOffset = 250.
            val newHeight0 = (sourceWidth / (newWidth.toFloat() / newHeight)).toInt()
            yOffset = (sourceHeight - newHeight0) / 2
            return Bitmap.createBitmap(source, xOffset, yOffset, sourceWidth, newHeight0)
        }

        private fun readPictureDegree(path: String): Float {
            // Maps the EXIF orientation to clockwise degrees; only the three pure rotation values
            // count, so mirrored orientations give 0.
            var degree = 0f
            try {
                val exifInterface = ExifInterface(path)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                )
                degree = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }

            } catch (e: IOException) {
                // An unreadable file leaves degree at 0 and the error is not rethrown, so rotate
                // then yields an unrotated copy.
                Log.getStackTraceString(e)
            }
            return degree
        }

        // path 图片路径
        private fun rotate(source: Bitmap, path: String): Bitmap {
            // The angle comes from the file at path, not from source; filtering smooths the
            // result, and 90 or 270 degrees swap width and height.
            val matrix: Matrix = Matrix()
            matrix.postRotate(readPictureDegree(path))
            return Bitmap.createBitmap(
                source, 0, 0, source.width, source.height,
                matrix, true
            )
        }

        /**
         * 灰色
         */
        fun convertToGrayscale(originalBitmap: Bitmap): Bitmap {
            // Draws the original through a zero-saturation colour matrix onto a new ARGB_8888
            // bitmap of the same size.
            val width = originalBitmap.width
            val height = originalBitmap.height
            val grayscaleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(grayscaleBitmap)
            val paint = Paint()
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
            canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
            // The input is recycled, so the caller must not draw or read the original afterwards.
            originalBitmap.recycle()
            return grayscaleBitmap
        }

        /**
         * @param path 旋转角度获取的文件路径
         */
        internal fun rotateBitmap(source: Bitmap, path: String): Bitmap {
            // Internal entry point so the Bitmap.rotate extension can reach the private rotate.
            return rotate(source, path)
        }


        /**
         * 剪切
         * @param ratioWidth 宽比例
         * @param ratioHeight 高比例
         */
        fun crop(source: Bitmap, ratioWidth: Int = 4, ratioHeight: Int = 3): Bitmap {
            val sourceWidth = source.width
            val sourceHeight = source.height
            var cropWidth = sourceWidth
            var cropHeight = sourceHeight
            // Compares against the integer quotient ratioWidth / ratioHeight. With the defaults 4
            // and 3 and a 1600x1200 source, 1.33 > 1, so cropWidth = 1200 * 4 / 3 = 1600 and
            // centerCrop receives 1600x1200.
            if (sourceWidth.toFloat() / sourceHeight > (ratioWidth / ratioHeight)) {
                cropWidth = cropHeight * ratioWidth / ratioHeight
            } else {
                cropHeight = cropWidth * ratioHeight / ratioWidth
            }
            // The computed size sets only the ratio; centerCrop cuts but does not resize.
            return centerCrop(source, cropWidth, cropHeight)
        }

        /**
         * 图像分割，获取图像的边沿
         */
        fun getPath(bitmap: Bitmap): Path {
            // Traces opaque black pixels row by row: each horizontal run becomes a subpath,
            // started with moveTo at its first pixel and extended with lineTo. Black at x 5, 6 and
            // 7 on row 2 gives moveTo(5,2), lineTo(6,2), lineTo(7,2). Any other colour, including
            // partly transparent black, is skipped.
            val path = Path()
            val color = Color.parseColor("#ff000000")
            // Holds every pixel at once, width * height ints.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            for (y in 0 until bitmap.height) {
                for (x in 0 until bitmap.width) {
                    val index = y * bitmap.width + x
                    if (pixels[index] != color)
                        continue
                    // The x != 0 check stops index - 1 from reading the last pixel of the previous
                    // row, so each row starts a new subpath.
                    if (x != 0 && pixels[index - 1] == color) {
                        path.lineTo(x.toFloat(), y.toFloat())
                    } else {
                        path.moveTo(x.toFloat(), y.toFloat())
                    }
                }
            }
            return path
        }

        /**
         * 转换成微信图片
         */
        fun processBitmapForWeChat(original: Bitmap): Bitmap {
            // 设置压缩参数
            val maxBytes = 32 * 1024  // 32KB限制
            // Encodes as JPEG at quality 85 only to measure size. If that exceeds 32KB, both sides
            // are multiplied by maxBytes / size, so a 64KB encoding of 1000x800 gives factor 0.5
            // and 500x400. Under the limit the original is returned unchanged, and the encoded
            // bytes are never returned. A factor that rounds a side to 0 makes createScaledBitmap
            // throw.
            var quality = 85
            var bitmap = original

            // 第一次压缩尝试
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            var byteArray = outputStream.toByteArray()

            // 如果仍然超过限制，进行尺寸缩放
            if (byteArray.size > maxBytes) {
                val scaleFactor = maxBytes.toDouble() / byteArray.size.toDouble()
                val newWidth = (bitmap.width * scaleFactor).toInt()
                val newHeight = (bitmap.height * scaleFactor).toInt()

                // 重新缩放bitmap
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                byteArray = outputStream.toByteArray()
            }
            return bitmap
        }

        /**
         * 存储设备
         */
        fun saveBitmapInExternal(
            bitmap: Bitmap,
            fileName : String = System.currentTimeMillis().toString() + ".png",
            subDir: String? = null,
            quality : Int = 75,
            action: (String) -> Unit
        ) {
            // Uses the app-specific external files directory; the !! throws when that directory is
            // unavailable and subDir is null.
            val rootDirectory = Utils.app.getExternalFilesDir(null)?.path
            val directory = if (subDir == null) File(rootDirectory!!)
            else File(rootDirectory  + File.separator + subDir)
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(directory, fileName)
            // runCatching swallows any failure, including one thrown by action, so on error the
            // caller gets no callback. action runs once compress returns, whatever its result. PNG
            // is lossless, so quality has no effect, and an existing file with the same name is
            // overwritten.
            runCatching {
                FileOutputStream(file).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, fos)
                    action(file.absolutePath)
                }
            }
        }

        /**
         * 存储到相册分组文件中
         */
        fun saveToAlbum(
            bitmap: Bitmap,
            fileName: String,
            subDir: String? = null,
            function: ((Boolean) -> Unit)? = null
        ) {
            // Forwards the arguments by name to Album.bitmapSaveToAlbum; function is passed
            // through unchanged.
            Album.bitmapSaveToAlbum(
                bitmap = bitmap,
                subDir = subDir,
                fileName = fileName,
                function = function,
            )
        }

    }
}

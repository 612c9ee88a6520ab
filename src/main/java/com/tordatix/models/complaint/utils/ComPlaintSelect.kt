/*
 * Lets the user pick one picture for a complaint and passes its path to a callback, shrinking it
 * first when the file is larger than the byte limit. select opens the picker without cropping,
 * takes only the first result, and calls compressImage when the file is too large. compressImage
 * re-encodes the image as JPEG into the activity's cache directory. If compressImage returns null,
 * the original path is passed on instead. Both methods compare sizes against the same
 * MAX_IMAGE_SIZE_MB constant.
 */
package com.tordatix.models.complaint.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.log.KLog
import com.tordatix.mvvm.launcher.PictureSelector
import com.tordatix.mvvm.launcher.bean.PictureRequest
import com.tordatix.mvvm.launcher.bean.PictureResponse
import com.tordatix.utils.toast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.sqrt

/**
 * 投诉图片选择工具类
 */
class ComPlaintSelect {

    companion object {
        //图片选择
        fun select(act: BaseAct, action: (String) -> Unit) {
            val request = PictureRequest(isCrop = false)
            PictureSelector().select(act, request) { pictures: List<PictureResponse> ->
                if (pictures.isNotEmpty()) {
                    val picPath = pictures.first().realPath
                    KLog.i("选择图片的位置:${picPath}")

                    // 检查原始图片大小
                    val originalFile = File(picPath)
                    if (originalFile.exists()) {
                        val originalSize = originalFile.length()
                        KLog.i("原始图片大小: ${originalSize / 1024}KB")

                        // 如果图片大于指定大小，进行压缩
                        val finalPicPath = if (originalSize > MAX_IMAGE_SIZE_MB) {
                            KLog.i("图片大于1MB，开始压缩...")
                            val compressedPath = compressImage(picPath, act.cacheDir.absolutePath)
                            if (compressedPath != null) {
                                KLog.i("压缩后图片路径: $compressedPath")
                                KLog.i("压缩后图片大小: ${File(compressedPath).length() / 1024}KB")
                                compressedPath
                            } else {
                                KLog.e("图片压缩失败")
                                picPath
                            }
                        } else {
                            picPath
                        }

                        action.invoke(finalPicPath)
                    }
                }
            }
        }

        //图片压缩方法
        private fun compressImage(
            originalPath: String,
            cacheDir: String
        ): String? {
            // Returns null in two cases: the file can't be decoded, which shows no toast, or an
            // exception is thrown, which shows a toast. The caller then falls back to the original
            // path.
            return try {
                val originalBitmap = BitmapFactory.decodeFile(originalPath)
                if (originalBitmap == null) {
                    return null
                }

                // The millisecond timestamp gives each compressed copy its own file name in the
                // cache directory.
                val outputFileName = "compressed_${System.currentTimeMillis()}.jpg"
                val outputFile = File(cacheDir, outputFileName)

                // 循环降低质量压缩，直到图片大小不超过上限
                var outputStream: ByteArrayOutputStream
                var imageBytes: ByteArray
                var quality = 90

                // Quality is lowered after each encode, so attempts run at 90, 80 and so on down
                // to 20. After the encode at 20, quality becomes 10 and the loop stops, even if
                // the bytes are still over the limit.
                do {
                    outputStream = ByteArrayOutputStream()
                    originalBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        quality,
                        outputStream
                    )
                    imageBytes = outputStream.toByteArray()
                    quality -= 10
                    outputStream.close()
                } while (imageBytes.size > MAX_IMAGE_SIZE_MB && quality > 10)

                // 如果压缩后仍然超过上限，尝试缩小图片尺寸
                if (imageBytes.size > MAX_IMAGE_SIZE_MB) {
                    // Encoded size grows roughly with pixel area, so each side is scaled by the
                    // square root of the size ratio. For example, an encode four times over the
                    // limit gives sqrt(0.25) = 0.5, which halves both width and height.
                    val scaleFactor = sqrt(MAX_IMAGE_SIZE_MB.toDouble() / imageBytes.size)
                    val newWidth = (originalBitmap.width * scaleFactor).toInt()
                    val newHeight = (originalBitmap.height * scaleFactor).toInt()

                    val scaledBitmap = Bitmap.createScaledBitmap(
                        originalBitmap,
                        newWidth,
                        newHeight,
                        true
                    )

                    outputStream = ByteArrayOutputStream()
                    // This single re-encode at quality 80 is not checked against the limit; its
                    // bytes are written whatever their size.
                    scaledBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        80,
                        outputStream
                    )
                    imageBytes = outputStream.toByteArray()
                    scaledBitmap.recycle()
                    outputStream.close()
                }

                // 保存压缩后的图片
                val fileOutputStream = FileOutputStream(outputFile)
                // imageBytes holds the last encode, taken either from the quality loop or from the
                // scaled bitmap.
                fileOutputStream.write(imageBytes)
                fileOutputStream.close()

                originalBitmap.recycle()

                outputFile.absolutePath
            } catch (e: Exception) {
                KLog.e("图片压缩失败: ${e.message}")
                //提示图片过大
                toast("图片文件过大，请选择较小的图片")
                null
            }
        }

        // 图片大小上限（字节）
        private const val MAX_IMAGE_SIZE_MB = 104857
    }
}

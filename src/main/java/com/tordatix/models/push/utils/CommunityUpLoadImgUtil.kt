/*
 * Compresses images larger than 1 MiB to JPEG and uploads them concurrently, returning the URLs of
 * the uploads that succeeded. uploadImages starts one async job per path on the IO dispatcher.
 * Each job runs compressImage and then uploadSingleImage, which turns the callback-based uploader
 * into a suspend call. compressImage falls back to the original path when the file is missing or
 * cannot be decoded. Null upload results are dropped, so the returned list can be shorter than the
 * input, though the remaining URLs keep their input order.
 */
package com.tordatix.models.push.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tordatix.base.utils.upload.api.ComplaintUploadImage
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityUpLoadImgUtil {
    companion object {
        /**
         * 压缩图片至1M以内
         */
        private suspend fun compressImage(imagePath: String): String = withContext(Dispatchers.IO) {
            val originalFile = File(imagePath)
            if (!originalFile.exists()) {
                KLog.e("原始图片文件不存在: $imagePath")
                return@withContext imagePath
            }

            // 检查文件大小，如果已经小于1M就不处理
            val fileSize = originalFile.length()
            // Files at or under 1024 * 1024 bytes are uploaded unchanged, with no decoding.
            if (fileSize <= 1024 * 1024) {
                return@withContext imagePath
            }

            // 解码图片
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap == null) {
                KLog.e("无法解码图片: $imagePath")
                return@withContext imagePath
            }

            // 创建压缩后的文件
            val compressedFile = File(Utils.app.getExternalFilesDir("compressed_images"), "compressed_${System.currentTimeMillis()}_${UUID.randomUUID()}.jpg")
            if (compressedFile.parentFile?.exists() != true) {
                compressedFile.parentFile?.mkdirs()
            }

            // 逐步压缩图片直到小于1M
            var quality = 85
            var compressedSize = 0L

            // Each pass rewrites the whole file at the current quality and then lowers quality by
            // 5. The loop stops once the file fits or quality reaches 10 or below, so attempts run
            // 85, 80, … 15, and the result can still exceed 1 MiB.
            do {
                val outputStream = FileOutputStream(compressedFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                outputStream.close()

                compressedSize = compressedFile.length()
                quality -= 5

                if (quality <= 10) {
                    break
                }
            } while (compressedSize > 1024 * 1024)

            // The bitmap is recycled only after the loop, because every pass compresses it again.
            bitmap.recycle()

            KLog.i("图片压缩完成: 原始大小=${originalFile.length()}, 压缩后大小=${compressedSize}, 质量=${quality}")

            return@withContext compressedFile.absolutePath
        }

        /**
         * 单张图片上传
         */
        private suspend fun uploadSingleImage(imagePath: String): String? {
            // Suspends until the uploader's callback delivers a URL or null. The upload runs in
            // GlobalScope, so cancelling the caller does not cancel it.
            return suspendCoroutine { continuation ->
                GlobalScope.launch {
                    ComplaintUploadImage.upload(imagePath) { uploadUrl ->
                        continuation.resume(uploadUrl)
                    }
                }
            }
        }

        /**
         * 批量上传图片
         */
        suspend fun uploadImages(imagePaths: List<String>): List<String> = withContext(Dispatchers.IO) {
            // Every job is started before any is awaited, so compressions and uploads of different
            // images overlap.
            val uploadJobs = imagePaths.map { imagePath ->
                async {
                    // 先压缩图片
                    val compressedPath = compressImage(imagePath)
                    // 上传压缩后的图片
                    uploadSingleImage(compressedPath)
                }
            }

            // 等待所有上传完成
            val uploadResults = uploadJobs.awaitAll()

            // 返回成功上传的URL列表
            return@withContext uploadResults.filterNotNull()
        }
    }
}

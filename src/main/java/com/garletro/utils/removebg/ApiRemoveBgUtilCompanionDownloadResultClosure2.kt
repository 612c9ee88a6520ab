/*
 * Downloads the image at a given URL with the shared ApiRemoveBgUtil client and writes it to a
 * .webp file in a "remove" folder under the app's external files directory. The class is itself a
 * suspending function of a CoroutineScope. Every path ends by switching to the main dispatcher: a
 * non-2xx status, a missing body or a thrown exception hands failed to the block, and a saved file
 * hands success together with the file.
 */
package com.garletro.utils.removebg

import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * 下载去背景结果图片
 */
internal class ApiRemoveBgUtilCompanionDownloadResultClosure2(
    private val url: String,
    private val failed: () -> Unit,
    private val success: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = Request.Builder().url(url).build()
            // execute() blocks the current thread, so this must run on a dispatcher that allows
            // blocking calls.
            val response = ApiRemoveBgUtil.client.newCall(request).execute()
            if (!response.isSuccessful) {
                KLog.e("下载失败: ${response.code}")
                withContext(Dispatchers.Main, ApiRemoveBgUtilCompanionDownloadResultClosure2x1(failed))
                return
            }
            val body = response.body ?: run {
                KLog.e("响应体为空")
                withContext(Dispatchers.Main, ApiRemoveBgUtilCompanionDownloadResultClosure2x2(failed))
                return
            }

            // 获取保存路径
            val dir = File(Utils.app.getExternalFilesDir(null), "remove")
            dir.mkdirs()
            // The current time in milliseconds names the file, so successive downloads normally
            // land in separate files.
            val file = File(dir, "${System.currentTimeMillis()}.webp")

            // use closes both streams even when copying throws; the exception then reaches the
            // catch below, which calls failed.
            body.byteStream().use { input ->
                file.outputStream().use { out ->
                    input.copyTo(out)
                }
            }
            body.close()
            KLog.i("抠图结果已保存: ${file.absolutePath}")
            withContext(Dispatchers.Main, ApiRemoveBgUtilCompanionDownloadResultClosure2x4(success, file))
        } catch (e: Exception) {
            // This also catches I/O errors from execute() itself, such as an unreachable host.
            KLog.e("下载结果失败: ${e.message}")
            withContext(Dispatchers.Main, ApiRemoveBgUtilCompanionDownloadResultClosure2x5(failed))
        }
    }
}

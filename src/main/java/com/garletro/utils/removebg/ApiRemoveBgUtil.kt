package com.garletro.utils.removebg

import android.util.Base64
import com.garletro.http.plugin.ApiHost
import com.tordatix.log.KLog
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * Removes the background of an image through the koukoutu API: a task is created from the image
 * in base64, then asked for until its result file is ready, which is downloaded.
 */
class ApiRemoveBgUtil {
    companion object {
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()

        private fun url(path: String) = ApiHost.host.toHttpUrl().resolve(path).toString()

        fun removeBg(path: String, maxSize: Int, failed: () -> Unit, success: (String) -> Unit, timeoutMillis: Long) {
            MainScope().launch(block = ApiRemoveBgUtilCompanionRemoveBgClosure(path, maxSize, failed, success, timeoutMillis))
        }

        /** The file's bytes in base64, or null when it cannot be read. */
        fun encodeImageBase64(path: String): String? =
            runCatching { Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP) }.getOrNull()

        /** The id of the new task; without one, failed() runs and null is returned. */
        suspend fun createTask(base64: String, failed: () -> Unit): Number? {
            val result = withContext(
                Dispatchers.IO,
                ApiRemoveBgUtilCompanionClosure(url("koukoutu/create"), mapOf("image_base64" to base64))
            )
            val taskId = result.getOrNull()?.data?.task_id
            if (taskId == null) {
                KLog.e("创建抠图任务失败: ${result.exceptionOrNull() ?: result.getOrNull()}")
                failed()
            }
            return taskId
        }

        /** Asks for the task every second until its state is 1 with a result file, or the time is up. */
        suspend fun pollTaskResult(taskId: Number, success: (String) -> Unit, failed: () -> Unit, timeoutMillis: Long) {
            val end = System.currentTimeMillis() + timeoutMillis
            while (System.currentTimeMillis() < end) {
                val data = withContext(
                    Dispatchers.IO,
                    ApiRemoveBgUtilCompanionClosure2(url("koukoutu/query"), mapOf("task_id" to taskId.toString()))
                ).getOrNull()?.data
                val file = data?.result_file
                if (data?.state == 1 && file != null) {
                    withContext(Dispatchers.IO, ApiRemoveBgUtilCompanionDownloadResultClosure2(file, failed, success))
                    return
                }
                delay(1000)
            }
            KLog.e("抠图超时")
            failed()
        }
    }
}

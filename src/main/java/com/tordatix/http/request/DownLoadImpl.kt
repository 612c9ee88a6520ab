package com.tordatix.http.request

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.tordatix.http.utils.DownRequest
import java.io.File
import okhttp3.ResponseBody

/**
 * The download a worker does: fetch the body (getResponseBody), write it to dest/name and report
 * progress under the keys doDownLoad reads.
 */
interface DownLoadImpl {
    fun getResponseBody(downRequest: DownRequest): ResponseBody?

    fun getResult(worker: ListenableWorker): ListenableWorker.Result {
        val input = worker.inputData
        val url = input.getString("com.rainy.http.rxjava.download.url")
        val dest = input.getString("com.rainy.http.rxjava.download.dest")
        val name = input.getString("com.rainy.http.rxjava.download.name")
        if (url == null || dest == null || name == null) return ListenableWorker.Result.failure()
        val request = DownRequest(0L, dest, url, name)
        return runCatching {
            val body = getResponseBody(request) ?: throw Throwable("response body is null")
            val total = body.contentLength()
            var current = 0L
            val file = File(dest, name).apply { parentFile?.mkdirs() }
            body.byteStream().use { input ->
                file.outputStream().use { out ->
                    val buffer = ByteArray(request.step.toInt())
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        current += read
                        worker.setProgressAsync(
                            workDataOf(
                                "com.rainy.http.rxjava.download.progress" to if (total > 0) (current * 100 / total).toInt() else 0,
                                "com.rainy.http.rxjava.download.currentSize" to current,
                                "com.rainy.http.rxjava.download.totalSize" to total
                            )
                        )
                    }
                }
            }
            ListenableWorker.Result.success()
        }.getOrElse { ListenableWorker.Result.failure() }
    }
}

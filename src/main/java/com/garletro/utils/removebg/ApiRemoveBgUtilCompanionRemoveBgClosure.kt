/*
 * Runs the background-removal flow for a local image. It compresses the image to maxSize,
 * Base64-encodes the compressed file, creates a remote task, then polls that task until it
 * succeeds, fails or reaches timeoutMillis. The steps run in order inside the suspending invoke,
 * using helpers from ApiRemoveBgUtil and ImageCompressUtil.
 */
package com.garletro.utils.removebg

import com.tordatix.log.KLog
import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 压缩图片、转 base64、创建抠图任务并轮询结果
 * [path] 待抠图图片路径
 * [maxSize] 图片最大尺寸
 * [failed] 失败回调
 * [success] 成功回调
 * [timeoutMillis] 轮询超时时长
 */
internal class ApiRemoveBgUtilCompanionRemoveBgClosure(
    private val path: String,
    private val maxSize: Int,
    private val failed: () -> Unit,
    private val success: (String) -> Unit,
    private val timeoutMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val compress = ImageCompressUtil.compressImage(path, maxSize = maxSize)
        KLog.i("压缩后路径: $compress")

        //图片转base64
        val base64 = ApiRemoveBgUtil.encodeImageBase64(compress)
        // A null encoding stops the flow before any network call; the user sees a toast and failed
        // runs.
        if (base64 == null) {
            toast("图片读取失败")
            failed()
            return
        }
        KLog.i("base64 长度: ${base64.length}")

        // A null taskId ends the flow without calling failed here, because failed is passed into
        // createTask for it to report its own errors.
        val taskId = ApiRemoveBgUtil.createTask(base64, failed) ?: return
        ApiRemoveBgUtil.pollTaskResult(taskId, success, failed, timeoutMillis)
    }
}

/*
 * Handles a failed result download by showing a toast, then calling the failed callback, in that
 * order.
 */
package com.garletro.utils.removebg

import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope

internal class ApiRemoveBgUtilCompanionDownloadResultClosure2x1(
    private val failed: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        "下载结果失败".toast()
        failed()
    }
}

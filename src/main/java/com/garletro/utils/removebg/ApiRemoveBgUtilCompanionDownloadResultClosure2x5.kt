/*
 * On a failed result download, shows a toast and then calls the failed callback, doing nothing
 * more.
 */
package com.garletro.utils.removebg

import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope

internal class ApiRemoveBgUtilCompanionDownloadResultClosure2x5(
    private val failed: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        "下载结果失败".toast()
        failed()
    }
}

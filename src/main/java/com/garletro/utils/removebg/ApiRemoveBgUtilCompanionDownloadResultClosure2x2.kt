/*
 * Reports a failed result download: it shows a toast first, then calls the supplied failed
 * callback with no arguments.
 */
package com.garletro.utils.removebg

import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope

internal class ApiRemoveBgUtilCompanionDownloadResultClosure2x2(
    private val failed: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        "下载结果失败".toast()
        failed()
    }
}

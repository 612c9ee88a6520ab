/*
 * Completes a result download by passing the given file's absolute path string to the success
 * callback and doing nothing else.
 */
package com.garletro.utils.removebg

import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class ApiRemoveBgUtilCompanionDownloadResultClosure2x4(
    private val success: (String) -> Unit,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        success(file.absolutePath)
    }
}

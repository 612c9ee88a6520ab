/*
 * Runs as a suspend block that sends a GET with the city as the province parameter. On success it
 * passes the response text to action. If the request or its conversion throws, it calls failed
 * when one is given.
 */
package com.garletro.utils

import com.garletro.http.plugin.ApiHost
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import kotlinx.coroutines.CoroutineScope

internal class ApiMxnzpUtilCompanionGetOliClosure(
    /*** 地区 */
    private val city: String,
    private val action: (json: String?) -> Unit,
    private val failed: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the request is guarded here. An exception thrown inside action escapes this method
        // and does not reach failed.
        runCatching {
            HttpUtils.get(ApiHost.local("https://www.mxnzp.com/api/oil/search"))
                .addParam("app_id", "YOUR_APP_ID")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("province", city)
                .asResponse<String>()
        }.apply {
            onSuccess {
                action(it)
            }
        }.apply {
            if (isFailure) {
                failed?.invoke()
            }
        }
    }
}

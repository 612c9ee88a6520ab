/*
 * Reports a view of the current community by sending a PUT request with a JSON body and common
 * headers on the IO dispatcher, then only logs the outcome.
 */
package com.tordatix.models.push.vm

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.log.KLog
import com.tordatix.models.push.request.CommunityViewRequest
import com.tordatix.models.push.utils.CommunityDetailUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.tordatix.http.HttpManager

internal class CommunityDetailVMViewClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When no item or id is set, the id falls back to 0, so a report is still sent with id 0.
        val reqModel = CommunityViewRequest(CommunityDetailUtil.item?.id?.toInt() ?: 0)
        val request =
            HttpUtils.put("community-info/user/community/view").addJson(
                HttpManager.gson.toJson(reqModel)
            ).addCommonHeard()
        // runCatching stops any network or parsing failure from propagating, so a failed report
        // only produces a log entry.
        runCatching {
            withContext(Dispatchers.IO) {
                asyncResponse(request)
            }
        }.onSuccess {
            KLog.i("上报游览成功")

        }.onFailure {
            KLog.e("上报游览失败:${it}")
        }
    }
}

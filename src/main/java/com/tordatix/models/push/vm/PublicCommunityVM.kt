/*
 * Fetches a page of image community posts for the current app and passes the parsed result to a
 * success or failure callback. getApiData forwards to getPublicList with the tag held by the
 * instance. The HTTP call runs on the IO dispatcher inside an async block, and its Deferred is
 * stored on the request before it is awaited. A thrown error, an unsuccessful response or a null
 * result all end in failed.
 */
package com.tordatix.models.push.vm

import com.google.gson.reflect.TypeToken
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.models.push.response.CommunityListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

open class PublicCommunityVM(tag: String) : BaseCommunityVM() {
    /**
     * Mutable and read on every getApiData call, so changing it changes the filter of the next
     * page requested.
     */
    var tag = tag
    private suspend fun getPublicList(
        pageSize: Int,
        pageNum: Int,
        tag: String? = null,
        success: (CommunityListResponse) -> Unit,
        failed: () -> Unit,
    ) {
        val request = HttpUtils.get("community-info/user/community/list")
            .addCommonHeard()
            .addParam("pageSize", pageSize)
            .addParam("pageNum", pageNum)
            .addParam("appId", BasicUtil.appId)
            .addParam("contentType", "IMAGE")
        // With a null tag none of these three filters is added, so the list is not limited to
        // public, approved posts.
        tag?.apply {
            request.addParam("tag", this)
            request.addParam("isPublic", true)
            request.addParam("status", "APPROVED")
        }
        runCatching {
            withContext(Dispatchers.IO) {
                // The request keeps the deferred so it can be cancelled from outside
                val deferred = async {
                    val body = request.execute(getCoreService()).body()
                        ?: throw Throwable("request body is null")
                    if (BaseResponse::class.java.name == String::class.java.name) {
                        body.string() as BaseResponse<CommunityListResponse>
                    } else {
                        // The anonymous TypeToken keeps the generic type argument at runtime, so
                        // Gson can build CommunityListResponse inside BaseResponse.
                        HttpManager.gson.fromJson<BaseResponse<CommunityListResponse>>(
                            body.string(),
                            object : TypeToken<BaseResponse<CommunityListResponse>>() {}.type
                        )
                    }
                }
                request.deferred = deferred
                deferred.await()
            }
        }.onSuccess {
            KLog.i("社区列表获取成功:"+it)
            val result = it.result
            // A response can parse yet report failure or carry no result; both cases go to failed.
            if (it.isSuccess() && result != null) {
                success(result)
            } else {
                failed()
            }
        }.onFailure {
            KLog.e("社区列表获取失败:"+it)
            failed()
        }
    }

    override suspend fun getApiData(
        pageSize: Int,
        pageNum: Int,
        success: (CommunityListResponse) -> Unit,
        failed: () -> Unit,
    ) {
        getPublicList(pageSize, pageNum, tag, {
            success(it)
        }, {
            failed()
        })
    }
}

/*
 * Loads a paged list for BaseCommunityVM with isLike set to true: getApiData delegates to
 * getMyList, which builds the GET with paging parameters, runs it on the IO dispatcher and parses
 * the body as a BaseResponse of MyCollectListResponse. Each record's communityDetail is copied
 * into a CommunityListResponse for success; any thrown error or rejected response ends in failed.
 */
package com.tordatix.models.push.vm

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.models.push.response.CommunityItem
import com.tordatix.models.push.response.CommunityListResponse
import com.tordatix.models.push.response.collect.MyCollectListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class MyLikeCommunityVM : BaseCommunityVM() {

    override suspend fun getApiData(pageSize: Int, pageNum: Int, success: (response: CommunityListResponse) -> Unit, failed: () -> Unit) {
        getMyList(pageSize, pageNum, { success(it) }, { failed() })
    }

    private suspend fun getMyList(pageSize: Int, pageNum: Int, success: (response: CommunityListResponse) -> Unit, failed: () -> Unit) {
        val likeRequest = HttpUtils
            .get("community-info/likeOrNot/my")
            .addCommonHeard()
            .addParam("isLike", true)
            .addParam("pageSize", pageSize)
            .addParam("pageNum", pageNum)
        // runCatching turns a null body, request error or parse exception into onFailure, so
        // failed is called instead of the exception reaching the caller.
        kotlin.runCatching {
            withContext(Dispatchers.IO) {
                async {
                    val body = likeRequest.execute(coreService).body()
                        ?: throw Throwable("request body is null")
                    val typeOfObject = BaseResponse::class.java
                    // A String target gets the raw body, anything else is parsed by Gson
                    if (typeOfObject.name == String::class.java.name) {
                        body.string() as BaseResponse<MyCollectListResponse>
                    } else {
                        val type = object : TypeToken<BaseResponse<MyCollectListResponse>>() {}.type
                        HttpManager.gson.fromJson<BaseResponse<MyCollectListResponse>>(body.string(), type)
                    }
                }.apply {
                    likeRequest.deferred = this
                }.await()
            }
        }.onSuccess {
            // A response is used only when isSuccess is true and result is non-null; null records
            // still reach success as an empty list.
            if (it.isSuccess && it.result != null) {
                // The list takes nullable items because each communityDetail is added as it is.
                val communityList = mutableListOf<CommunityItem?>()
                it.result?.records?.forEach { mLike ->
                    communityList.add(mLike.communityDetail)
                }
                success.invoke(
                    CommunityListResponse(
                        communityList, communityList.size, pageSize, pageNum, if (communityList.size == pageSize) {
                            pageNum + 1
                        } else {
                            pageNum
                        }
                    )
                )
            } else {
                failed.invoke()
            }
        }.onFailure {
            failed.invoke()
        }
    }
}

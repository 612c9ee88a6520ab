/*
 * Loads the current user's community posts one page at a time and offers delete and visibility
 * actions on them, reporting results through success and failed callbacks. getApiData is the
 * override of BaseCommunityVM, and it passes each page request to getMyList. getMyList builds a
 * GET with the common headers and runs it on the IO dispatcher. delete and visibility each launch
 * a coroutine in viewModelScope. In getMyList and deleteApi, a thrown exception, a missing body or
 * a response not flagged as successful all end in the failed callback.
 */
package com.tordatix.models.push.vm

import androidx.lifecycle.viewModelScope
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.models.push.request.CommunityPushRequest
import com.tordatix.models.push.response.CommunityListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class MyCommunityVM : BaseCommunityVM() {

    override suspend fun getApiData(
        pageSize: Int,
        pageNum: Int,
        success: (CommunityListResponse) -> Unit,
        failed: () -> Unit
    ) {
        // The id from BasicUtil.getUserId() becomes appUserId, so the list is filtered to that
        // user only when the id is not null.
        getMyList(pageSize, pageNum, BasicUtil.getUserId(), {
            success(it)
        }, {
            failed()
        })
    }

    private suspend fun getMyList(
        pageSize: Int,
        pageNum: Int,
        appUserId: String? = null,
        success: (CommunityListResponse) -> Unit,
        failed: () -> Unit
    ) {
        val request = HttpUtils.get("community-info/user/community/list")
            .addCommonHeard()
            .addParam("pageSize", pageSize)
            .addParam("pageNum", pageNum)
            .addParam("appId", BasicUtil.getAppId())
            .addParam("contentType", "IMAGE")
            .apply {
                // A null id leaves appUserId off the query entirely rather than sending an empty
                // value.
                if (appUserId != null) {
                    addParam("appUserId", appUserId)
                }
            }

        runCatching {
            // The call runs on the IO dispatcher, and anything it throws, such as a null body or a
            // Gson parse error, is caught by runCatching and routed to onFailure.
            withContext(Dispatchers.IO, MyCommunityVMGetMyListInlinedAsResponseClosure(request))
        }.onSuccess {
            KLog.i("社区列表获取成功:${it}")
            // Both conditions must hold: a response with isSuccess true but a null result still
            // calls failed.
            if (it.isSuccess && it.result != null) {
                success(it.result!!)
            } else {
                failed()
            }
        }.onFailure {
            KLog.e("社区列表获取失败:${it}")
            failed()
        }
    }

    fun delete(communityId: Int, success: () -> Unit, failed: () -> Unit) {
        // viewModelScope ties the request to the ViewModel's lifetime, and the callbacks run on
        // that scope's context once the IO work returns.
        viewModelScope.launch {
            deleteApi(communityId, success, failed)
        }
    }

    private suspend fun deleteApi(communityId: Int?, success: () -> Unit, failed: () -> Unit) {
        // A null communityId becomes -1, so the request is still sent with that id instead of
        // being skipped.
        val data = CommunityPushRequest(true, communityId ?: -1)
        val request = HttpUtils.put("community-info/user/community/delete")
            .addCommonHeard()
            .addJson(HttpManager.gson.toJson(data))
        runCatching {
            withContext(Dispatchers.IO) {
                val deferred = async {
                    val body = request.execute(coreService).body()
                        ?: throw Throwable("request body is null")
                    // Gson parses the body with a TypeToken so the BaseResponse<Any> type argument
                    // reaches the parser.
                    if (BaseResponse::class.java.name == String::class.java.name) {
                        body.string() as BaseResponse<Any>
                    } else {
                        HttpManager.gson.fromJson<BaseResponse<Any>>(
                            body.string(),
                            object : TypeToken<BaseResponse<Any>>() {}.type
                        )
                    }
                }
                // The Deferred is stored on the request before it is awaited, so the request
                // object holds the running call while withContext waits for its result.
                request.deferred = deferred
                deferred.await()
            }
        }.onSuccess {
            // Only isSuccess decides the outcome, and the result payload of the delete response is
            // ignored.
            if (it.isSuccess) {
                success()
            } else {
                failed()
            }
        }.onFailure {
            failed()
        }
    }

    fun visibility(content: String?, visible: Boolean, success: () -> Unit, failed: () -> Unit) {
        // content and visible are passed unchanged to MyCommunityVMVisibilityClosure, which serves
        // as the coroutine body.
        viewModelScope.launch(block = MyCommunityVMVisibilityClosure(content, visible, success, failed))
    }
}

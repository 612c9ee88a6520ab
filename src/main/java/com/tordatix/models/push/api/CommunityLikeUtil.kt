/*
 * Queries the community-info endpoints for a post's collect and like state, and sends like
 * actions. Each call wraps the request in runCatching and runs it on Dispatchers.IO. Results come
 * back through callbacks rather than return values. The two read methods call back only when the
 * server's BaseResponse reports success, and like reports through either onLiked or onError. Every
 * thrown error, including a null body or a parse error, is caught by runCatching and logged with
 * KLog.
 */
package com.tordatix.models.push.api

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.models.push.request.CommunityKikeRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext


import com.google.gson.reflect.TypeToken

class CommunityLikeUtil {

    companion object {

        // 获取是否收藏
        suspend fun isCollect(communityId: Int, callback: ((Boolean) -> Unit)) {
            // The callback fires only for a successful response. A failed response or a thrown
            // error is only logged, and the callback is never invoked, so callers must not wait on
            // it.
            HttpUtils
                .get("community-info/collection")
                .addCommonHeard()
                .addParam("communityId", communityId)
                .runCatching {
                    // Runs the blocking execute call on the IO dispatcher. Anything thrown inside,
                    // such as the null-body Throwable, becomes a failed Result that goes to
                    // onFailure.
                    withContext(Dispatchers.IO) {
                        val deferred = async {
                            val body = this@runCatching.execute(coreService).body()
                                ?: throw Throwable("request body is null")
                            val response: BaseResponse<Boolean> =
                                if (BaseResponse::class.java.name == String::class.java.name) {
                                    body.string() as BaseResponse<Boolean>
                                } else {
                                    HttpManager.gson.fromJson(
                                        body.string(),
                                        object : TypeToken<BaseResponse<Boolean>>() {}.type
                                    )
                                }
                            response
                        }
                        this@runCatching.deferred = deferred
                        deferred.await()
                    }
                }.onSuccess {
                    KLog.i("获取是否点赞:$it")
                    if (it.isSuccess()) {
                        // A successful response whose result is null is reported as false.
                        callback.invoke(it.result ?: false)
                    }
                }.onFailure {
                    KLog.i("获取是否点赞 failed:$it")
                }
        }

        // 获取是否点赞
        suspend fun isLike(communityId: Int, callback: ((Boolean) -> Unit)) {
            // Same callback rules as isCollect, applied to the likeOrNot status endpoint.
            HttpUtils
                .get("community-info/likeOrNot/is")
                .addCommonHeard()
                .addParam("communityId", communityId)
                .runCatching {
                    withContext(Dispatchers.IO, CommunityLikeUtilCompanionIsLikeInlinedAsResponseClosure(this))
                }.onSuccess {
                    KLog.i("获取是否点赞:$it")
                    if (it.isSuccess()) {
                        callback.invoke(it.result ?: false)
                    }
                }.onFailure {
                    KLog.i("获取是否点赞 failed:$it")
                }
        }

        // 点赞 或者 踩
        suspend fun like(
            liked: Boolean,
            communityId: Int,
            onLiked: (() -> Unit),
            onError: (error: String) -> Unit
        ) {
            // Sends the like flag and community id as the JSON body of a PUT request.
            HttpUtils
                .put("community-info/likeOrNot/action")
                .addCommonHeard()
                .addJson(HttpManager.gson.toJson(CommunityKikeRequest(liked, communityId)))
                .runCatching {
                    withContext(Dispatchers.IO, CommunityLikeUtilCompanionLikeInlinedAsResponseClosure(this))
                }.onSuccess {
                    KLog.i("点赞 或者 踩:$it")
                    // onLiked runs only on a successful response. Otherwise onError receives the
                    // server message, or the fixed fallback text when that message is null.
                    if (it.isSuccess()) {
                        onLiked()
                    } else {
                        onError(it.message ?: "点赞失败")
                    }
                }.onFailure {
                    KLog.i("点赞 或者 踩 failed:$it")
                    // A thrown error never passes its text to onError: the caller gets the fixed
                    // fallback, and the error detail goes only to the log.
                    onError("点赞失败")
                }
        }

    }

}

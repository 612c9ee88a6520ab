/*
 * Sends a community's discussion requests to the server and reports each outcome through callbacks
 * rather than return values. The checked add path first passes the content to WordCheckUtil and
 * starts the post only from the first callback it gives. The list path fetches and parses straight
 * away. Both requests run on the IO dispatcher inside runCatching, store their deferred on the
 * request before awaiting it, and send a thrown exception, a missing body or a false isSuccess to
 * the failure callback.
 */
package com.tordatix.models.push.api

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.models.push.response.DiscussListResponse
import com.tordatix.models.push.utils.WordCheckUtil
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscussUtil {
    companion object {
        /**
         * Sends communityId and content as parameters. success runs only when the parsed response
         * has isSuccess true. A null body, a parse exception or a false flag all lead to failed,
         * so failed carries no detail about the cause.
         */
        private suspend fun addDiscuss(
            communityId: Int,
            content: String,
            success: () -> Unit,
            failed: () -> Unit
        ) {
            val request = HttpUtils.post("community-info/discuss/add").addCommonHeard()
                .addParam("communityId", communityId)
                .addParam("content", content)
            runCatching {
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        // A null body throws here, and runCatching turns that into the onFailure
                        // branch rather than letting it escape to the caller.
                        val body = request.execute(getCoreService()).body()
                            ?: throw Throwable("request body is null")
                        // a String target type takes the raw body, anything else is parsed as JSON
                        if (BaseResponse::class.java.name == String::class.java.name) {
                            body.string() as BaseResponse<Any>
                        } else {
                            HttpManager.gson.fromJson<BaseResponse<Any>>(
                                body.string(),
                                object : TypeToken<BaseResponse<Any>>() {}.type
                            )
                        }
                    }
                    // The deferred is stored on the request before the await, so the running job
                    // can be reached from the request object while it is still pending.
                    request.deferred = deferred
                    deferred.await()
                }
            }.onSuccess {
                when (it.isSuccess) {
                    true -> {
                        success()
                    }

                    false -> {
                        failed()
                    }
                }
            }.onFailure {
                KLog.e("添加评论失败:$it")
                failed()
            }
        }

        suspend fun addDiscussWithWordCheck(
            id: Int,
            content: String,
            success: () -> Unit,
            failed: () -> Unit,
            wordFailed: () -> Unit
        ) {
            // The first lambda posts in a new MainScope coroutine, so this function can return
            // before the post finishes. That coroutine is not cancelled with the caller's scope,
            // and its callbacks run on the main dispatcher. The second lambda only calls
            // wordFailed and sends no request.
            WordCheckUtil.checkWord(content, {
                MainScope().launch {
                    addDiscuss(
                        communityId = id,
                        content = content,
                        success = success,
                        failed = failed,
                    )
                }
            }, {
                wordFailed()
            })
        }

        suspend fun getDiscussList(
            communityId: Int,
            onSuccess: (List<DiscussListResponse>) -> Unit,
            onFailed: () -> Unit
        ) {
            val request = HttpUtils.get("community-info/discuss/list").addCommonHeard()
                .addParam("communityId", communityId)
            runCatching {
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        val body = request.execute(getCoreService()).body()
                            ?: throw Throwable("request body is null")
                        // a String target type takes the raw body, anything else is parsed as JSON
                        if (BaseResponse::class.java.name == String::class.java.name) {
                            body.string() as BaseResponse<List<DiscussListResponse>>
                        } else {
                            // The TypeToken subclass keeps the full generic type, so Gson builds
                            // DiscussListResponse elements for the list instead of untyped maps.
                            HttpManager.gson.fromJson<BaseResponse<List<DiscussListResponse>>>(
                                body.string(),
                                DiscussUtilCompanionGetDiscussListInlinedAsResponseClosure1x1x1().type
                            )
                        }
                    }
                    request.deferred = deferred
                    deferred.await()
                }
            }.onSuccess {
                when (it.isSuccess) {
                    true -> {
                        KLog.i("获取评论列表成功:${it.result?.size}")
                        // A successful response whose result is null reaches onSuccess as an empty
                        // list, so callers never receive null.
                        onSuccess(it.result ?: emptyList())
                    }

                    false -> {
                        KLog.e("获取评论列表失败:${it.message}")
                        onFailed()
                    }
                }

            }.onFailure {
                KLog.e("获取评论列表请求失败:$it")
                onFailed()
            }
        }
    }
}

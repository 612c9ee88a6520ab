/*
 * Submits community posts to the server, can publish them, and fetches a post's detail. Image
 * posts go through extractedImage, which uploads the local files, can check each uploaded URL,
 * builds a CommunityRequest and hands it to addCommunity. The paths that check wording first pass
 * the introduce text to WordCheckUtil.checkWord. addCommunity posts the request and, when asked to
 * publish, chains into publish with the id from its response. Outcomes reach the caller only
 * through the callbacks passed in; every function returns Unit.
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
import com.tordatix.models.push.request.CommunityPushRequest
import com.tordatix.models.push.request.CommunityRequest
import com.tordatix.models.push.response.CommunityItem
import com.tordatix.models.push.response.CommunityPushResponse
import com.tordatix.models.push.utils.CommunityUpLoadImgUtil
import com.tordatix.models.push.utils.WordCheckUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext


import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

class CommunityUtil {
    companion object {
        /**
         * 提交带图片的社区内容，needCheckWork 为 true 时先做文字校验
         */
        suspend fun addCommunityImageWithCheckWork(
            requestParams: (CommunityRequest.() -> CommunityRequest)?,
            isCreate: Boolean,
            url: String,
            introduce: String,
            isPublic: Boolean = true,
            needCheckWork: Boolean = true,
            imageFiles: List<String> = emptyList(),
            checkWordFail: () -> Unit,
            addCommunityFail: (Int) -> Unit,
            addCommunitySuccess: () -> Unit,
            netFail: () -> Unit
        ) {
            // Without the word check, extractedImage runs at once. isPublic arrives there as
            // checkImages, so it decides whether uploaded images are checked. isCreate arrives as
            // isCommunityMap, which addCommunity uses to decide whether to publish.
            if (!needCheckWork) {
                extractedImage(
                    requestParams,
                    imageFiles,
                    isPublic,
                    addCommunityFail,
                    introduce,
                    url,
                    isCreate,
                    addCommunitySuccess,
                    netFail
                )
            } else {
                // The success block is built from the same arguments that the direct branch passes
                // to extractedImage. The fail block carries only checkWordFail, so
                // addCommunityFail and netFail are not reachable from a failed word check.
                WordCheckUtil.checkWord(
                    text = introduce,
                    block = CommunityUtilCompanionAddCommunityImageWithCheckWorkClosure2(
                        requestParams,
                        imageFiles,
                        isPublic,
                        addCommunityFail,
                        introduce,
                        url,
                        isCreate,
                        addCommunitySuccess,
                        netFail
                    ),
                    failBlock = CommunityUtilCompanionAddCommunityImageWithCheckWorkClosure3(checkWordFail)
                )
            }
        }

        /**
         * 先校验简介文字，再提交社区内容
         */
        suspend fun addCommunityWithCheckWork(
            request: CommunityRequest,
            isPublic: Boolean,
            success: () -> Unit,
            failWork: () -> Unit,
            failFb: () -> Unit
        ) {
            // failWork goes only to the word-check fail block, while success and failFb go to the
            // block that runs after a passing check.
            WordCheckUtil.checkWord(
                text = request.introduce,
                block = CommunityUtilCompanionAddCommunityWithCheckWorkClosure2(
                    request,
                    isPublic,
                    success,
                    failFb
                ),
                failBlock = CommunityUtilCompanionAddCommunityWithCheckWorkClosure3(
                    failWork,
                )
            )
        }

        /**
         * 提交社区内容，isPublic 为 true 时提交成功后直接发布
         */
        suspend fun addCommunity(
            request: CommunityRequest,
            isPublic: Boolean,
            success: () -> Unit,
            failFb: () -> Unit
        ) {
            // runCatching turns any exception from the request, the IO call or parsing into a
            // failed Result, so the onFailure branch below handles network and parse errors alike.
            HttpUtils.post("community-info/user/community/add").addCommonHeard()
                .addJson(HttpManager.gson.toJson(request))
                .runCatching {
                    withContext(Dispatchers.IO) {
                        val responseDeferred = async {
                            // A missing body is thrown as a Throwable, which lands in onFailure
                            // and calls failFb.
                            val body: ResponseBody = this@runCatching.execute(coreService).body()
                                ?: throw Throwable("request body is null")
                            if (BaseResponse::class.java.name == String::class.java.name) {
                                body.string() as BaseResponse<CommunityPushResponse>
                            } else {
                                // The anonymous TypeToken keeps the generic argument, so Gson
                                // parses result as a CommunityPushResponse instead of a raw map.
                                HttpManager.gson.fromJson<BaseResponse<CommunityPushResponse>>(
                                    body.string(),
                                    object : TypeToken<BaseResponse<CommunityPushResponse>>() {}.type
                                )
                            }
                        }
                        this@runCatching.deferred = responseDeferred
                        return@withContext responseDeferred.await()
                    }
                }.onSuccess {
                    KLog.i("提交成功:${it}")
                    // A parsed response whose isSuccess() is false counts as a failure even though
                    // the HTTP call completed.
                    if (it.isSuccess()) {
                        if (isPublic) {
                            // Publishing is chained with isPublic fixed to true. The caller's
                            // success and failFb are passed on, so when publishing is requested
                            // they fire only after publish finishes.
                            CommunityUtil.publish(it.result?.id, true, success, failFb)
                        } else {
                            success.invoke()
                        }
                    } else {
                        failFb.invoke()
                    }
                }.onFailure {
                    KLog.e("提交失败:${it}")
                    failFb.invoke()
                }
        }

        /**
         * 发布社区 id
         */
        suspend fun publish(id: String?, isPublic: Boolean, success: () -> Unit, failFb: () -> Unit) {
            // A null id becomes "-1" and so -1. The conversion runs before runCatching, so a
            // non-numeric id throws to the caller instead of reaching failFb.
            val request = CommunityPushRequest(isPublic = isPublic, id = (id ?: "-1").toInt())
            HttpUtils.put("community-info/user/community/publish").addCommonHeard().addJson(HttpManager.gson.toJson(request))
                .runCatching {
                    return@runCatching withContext(
                        Dispatchers.IO,
                        CommunityUtilCompanionPublishInlinedAsResponseClosure(this)
                    )
                }.onSuccess {
                    if (it.isSuccess()) {
                        success.invoke()
                    } else {
                        KLog.i("提交成功:${it}")
                        failFb.invoke()
                    }
                }.onFailure {
                    KLog.e("提交失败:${it}")
                    failFb.invoke()
                }
        }

        /**
         * 获取社区详情
         */
        suspend fun getDetail(id: Long, success: (CommunityItem?) -> Unit) {
            // success is called only for a successful response. On a network error or an
            // unsuccessful response no callback runs at all.
            HttpUtils.get("community-info/user/community/detail").addCommonHeard()
                .addParam("id", id)
                .runCatching {
                    withContext(
                        Dispatchers.IO,
                        CommunityUtilCompanionGetDetailInlinedAsResponseClosure(this)
                    )
                }.onSuccess {
                    if (it.isSuccess()) {
                        success(it.result)
                    }
                }
        }
    }
}

/**
 * Uploads the image paths, can check each uploaded URL, builds an IMAGE request and submits it
 * through CommunityUtil.addCommunity.
 */
suspend fun extractedImage(
    modifyRequest: ((CommunityRequest) -> CommunityRequest)?,
    images: List<String>,
    checkImages: Boolean,
    onImageFailure: (Int) -> Unit,
    content: String,
    defaultImgUrl: String,
    isCommunityMap: Boolean,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    try {
        var uploadImages: List<String> = emptyList()
        if (images.isNotEmpty()) {
            uploadImages = CommunityUpLoadImgUtil.uploadImages(images)
        }
        // Checking is skipped when nothing was uploaded or checkImages is false.
        if (uploadImages.isNotEmpty() && checkImages) {
            uploadImages.forEachIndexed { index, url ->
                var isUrlCallback: Boolean? = null
                // The first callback marks the image as failed and the second as passed. The loop
                // below waits for whichever one runs.
                CheckImgUtil.checkImage(url, {
                    isUrlCallback = false
                }, {
                    isUrlCallback = true
                })
                // Poll until the check reports a result through one of its callbacks
                while (isUrlCallback == null) {
                    delay(50)
                }
                // The first failing image stops the whole submission. Its 1-based position is
                // reported, so a failure on the second image gives onImageFailure(2), and the
                // later images are neither checked nor submitted.
                if (!(isUrlCallback!!)) {
                    onImageFailure.invoke(index + 1)
                    return
                }
            }
        }
        // imageUrl becomes null rather than an empty list when nothing was uploaded. defaultImgUrl
        // is sent as the only tag.
        var request = CommunityRequest(
            "IMAGE",
            imageUrl = uploadImages.takeIf { it.isNotEmpty() },
            introduce = content,
            tag = listOf(defaultImgUrl)
        )
        // The caller's transform runs last, so it can override any field set above.
        if (modifyRequest != null) {
            request = modifyRequest.invoke(request)
        }
        CommunityUtil.addCommunity(request, isCommunityMap, onSuccess, onFailure)
    } catch (e: Throwable) {
        KLog.i("图片压缩失败")
        onFailure.invoke()
    }
}

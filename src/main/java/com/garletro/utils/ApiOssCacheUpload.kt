/*
 * Compresses a local image and uploads it as a multipart "file" part to a temporary cache
 * endpoint, then hands the server's string result to a callback. Each call starts its own
 * coroutine in MainScope. Compression runs first, and only then is the request built. The request
 * object only gathers the path and headers, which are passed to an OssCacheService taken from the
 * core factory. Any error thrown in the block reaches failed through the coroutine's exception
 * handler.
 */
package com.garletro.utils

import android.annotation.SuppressLint
import com.google.gson.reflect.TypeToken
import com.garletro.utils.removebg.ImageCompressUtil
import com.garletro.utils.removebg.OssCacheService
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.manager.CoreFactory
import com.tordatix.http.HttpConfig
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addHeard
import com.tordatix.log.KLog
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@SuppressLint("CheckResult")
class ApiOssCacheUpload {
    companion object {

        /**
         * The quality and maxSize values go straight to ImageCompressUtil.compressImage, and
         * maxSize defaults to 1024 * 1024 = 1048576. The path must point to a readable image,
         * because the compressed path it returns is opened as a File.
         */
        fun uploadOssTemp(
            path: String,
            failed: () -> Unit,
            success: (String?) -> Unit,
            quality: Int = 80,
            maxSize: Int = 1024 * 1024
        ) {
            // The handler logs the exception and calls failed for anything thrown in the block,
            // including a factory that is not a CoreFactory.
            MainScope().launch(CoroutineExceptionHandler { _, e ->
                KLog.e("failed:$e")
                failed.invoke()
            }) {
                // å›¾ç‰‡åŽ‹ç¼©
                val compressImagePath =
                    ImageCompressUtil.compressImage(path, quality, maxSize)

                val request = HttpUtils.post("file-oss/cache/temp")
                    //æ·»åŠ  æ‹¦æˆªå™¨
                    .addCommonHeard().apply {
                        //åˆ¤æ–­æ¯ä¸ªæ‹¦æˆªå™¨ çš„æ‹¦æˆªå†…å®¹ æ˜¯å¦å·²ç»å­˜åœ¨äº† å¦‚æžœæ²¡å­˜åœ¨è¿›è¡Œæ·»åŠ 
                        HttpConfig.registerCommonHead { key, value -> addHeard(key, value) }
                        // Each registered interceptor fills a fresh map, and only keys not already
                        // in head are added. So if addCommonHeard already set a key, that earlier
                        // value is kept and the interceptor's value is ignored.
                        HttpConfig.commHeardInterceptorMap.forEach {
                            val commHeardMap = hashMapOf<String, String>()
                            it.invoke(commHeardMap)
                            commHeardMap.forEach { (key, value) ->
                                if (head.containsKey(key).not()) {
                                    addHeard(key, value)
                                }
                            }
                        }
                    }

                (HttpManager.factory as? CoreFactory
                    ?: throw Throwable("this is not core Factory")).getService(OssCacheService::class.java)

                    //æ‰§è¡Œç½‘ç»œè¯·æ±‚
                    .upload(
                        request.path,
                        request.head,
                        MultipartBody.Part.createFormData(
                            "file",
                            File(compressImagePath).name,
                            File(compressImagePath).asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                    ).body()
                    ?.apply {
                        // Only parsing is guarded here; a failing upload call or a null body
                        // throws out of the block and reaches failed through the handler.
                        runCatching {
                            //å°†æœåŠ¡å™¨è¿”å›žç» json è½¬ æˆ è¦ä½¿ç”¨çš„å¯¹è±¡
                            if (BaseResponse::class.java.name == String::class.java.name) string() as BaseResponse<String> else HttpManager.gson.fromJson<BaseResponse<String>>(
                                string(), object : TypeToken<BaseResponse<String>>() {}.type
                            )
                        }.apply {
                            //å‡ºé”™ æ‰“å°æ—¥å¿—
                            exceptionOrNull()?.let {
                                // If parsing throws, the error is logged and failed is called, and
                                // onSuccess is then skipped.
                                KLog.e("failed:$it")
                                failed.invoke()
                            }
                        }.onSuccess {
                            //æ‰“å°æˆåŠŸæ—¥å¿—
                            KLog.i("success:$it")
                            // A null or empty result, for example "", counts as failure. So
                            // success only ever receives a non-empty string.
                            val result = it.result
                            if (result.isNullOrEmpty()){
                                failed.invoke()
                            }else{
                                success.invoke(result)

                            }
                        }
                    }
                    ?: throw Throwable("request body is null")
            }

        }
    }
}

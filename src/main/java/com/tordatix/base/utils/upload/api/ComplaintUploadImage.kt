/*
 * Uploads one local image as a multipart part to the "file-oss/store/upload" path and reports the
 * remote path through a callback instead of a return value. The request starts from HttpUtils.post
 * with common headers, takes extra headers from registered interceptors, and is sent through the
 * ComplaintService obtained from the CoreFactory. The body is parsed into BaseResponse<String>
 * inside runCatching, and the callback receives its result string on success. Each failure case
 * handled here, such as a missing file, a parse error or a thrown exception, ends with the
 * callback receiving null.
 */
package com.tordatix.base.utils.upload.api

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.manager.CoreFactory
import com.tordatix.http.HttpConfig
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addHeard
import com.tordatix.log.KLog

import java.io.File

import com.google.gson.reflect.TypeToken

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 举报/反馈-图片上传。
 */
class ComplaintUploadImage {

    companion object {
        /**
         * Suspends for the network call; a null argument to function means no usable remote path
         * was obtained.
         */
        suspend fun upload(
            filePath: String,
            function: (netPath: String?) -> Unit
        ) {
            try {
                val file = File(filePath)
                // Checking existence first avoids building a request for an unreadable path, and
                // the caller gets null at once.
                if (!file.exists()) {
                    KLog.e("图片文件不存在: $filePath")
                    function.invoke(null)
                    return
                }
                val commHeard =
                    HttpUtils.post("file-oss/store/upload").addCommonHeard()
                // Each key/value pair supplied through HttpConfig.registerCommonHead is forwarded
                // to the builder's addHeard.
                HttpConfig.registerCommonHead { key, value -> commHeard.addHeard(key, value) }
                // 补充公共请求头，已存在的不覆盖
                for (interceptor in HttpConfig.commHeardInterceptorMap) {
                    // A fresh map for each interceptor keeps one interceptor's entries out of the
                    // next one's check.
                    val map = HashMap<String, String>()
                    interceptor.invoke(map)
                    for ((key, value) in map) {
                        if (!commHeard.head.containsKey(key)) {
                            commHeard.addHeard(key, value)
                        }
                    }
                }
                // The upload needs CoreFactory.getService, so any other factory type throws here,
                // and the catch below turns that into null.
                val coreFactory = (HttpManager.factory) as? CoreFactory
                    ?: throw Exception("this is not core Factory")
                val url = commHeard.path
                val head = commHeard.head
                // The whole file becomes the body under the form field "file", with the file's own
                // name as the filename.
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    requestFile
                )
                // A null body throws and reaches the outer catch, while parse errors are captured
                // in the Result rather than thrown.
                val result =
                    coreFactory.getService(ComplaintService::class.java).upload(url, head, part)
                        .body()?.let { respBody ->
                            respBody.runCatching {
                                val bodyString = respBody.string()
                                if (BaseResponse::class.java.name == String::class.java.name) {
                                    bodyString as BaseResponse<String>
                                } else {
                                    HttpManager.gson.fromJson(
                                        bodyString,
                                        object : TypeToken<BaseResponse<String>>() {}.type
                                    )
                                }
                            }
                        } ?: throw Exception("request body is null")
                // Success here means the body parsed into BaseResponse<String>, and the remote
                // path is then read from response.result.
                if (result.isSuccess) {
                    val response: BaseResponse<String> = result.getOrThrow()
                    KLog.i("response:$response")
                    val netPath = response.result
                    // Null, empty or whitespace-only results count as failure; for example, a
                    // result of " " gives null to the callback.
                    if (!netPath.isNullOrBlank()) {
                        KLog.i("图片上传成功: $netPath")
                        function.invoke(netPath)
                    } else {
                        KLog.e("图片上传响应中未找到URL")
                        function.invoke(null)
                    }
                } else {
                    result.exceptionOrNull()?.let {
                        KLog.e("图片上传失败: $it")
                        function.invoke(null)
                    }
                }
            } catch (e: Exception) {
                // This catches everything thrown above, including the non-CoreFactory and
                // null-body cases, and logs only the message.
                KLog.e("图片上传异常: ${e.message}")
                function.invoke(null)
            }
        }
    }
}

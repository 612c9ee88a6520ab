/*
 * Reports a blocked device to the server. Each upload call starts a coroutine on a new MainScope
 * and posts the device id, the BlackInfo report type and content, and an optional contact. It only
 * logs the outcome, so callers get no result and don't wait on the network.
 */
package com.tordatix.base.mode.utils

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.getDeviceId

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc   : 屏蔽上传
 * </pre>
 */
object UploadBlackTool {
    /**
     * 屏蔽上传
     *
     * @param type BlackInfo
     * @param contact 联系方式
     */
    fun upload(type: BlackInfo, contact: String = "") {
        // A new scope is created per call and is not kept or cancelled here, so the coroutine runs
        // independently of whoever called upload.
        MainScope().launch {
            val request = HttpUtils.post("system-info/black/report/upload")
                .addCommonHeard()
                .addCommonRequest()
                .addParam("deviceId", getDeviceId())
                .addParam("reportType", type.reportType)
                .addParam("content", type.content)
                .addParam("contact", contact)
            // Request or parse failures go to onFailure, while a parsed reply whose isSuccess is
            // false is logged as a failure in onSuccess.
            runCatching {
                request.asResponse<BaseResponse<Any>>()
            }.onFailure { e ->
                KLog.e("UploadBlackTool 上报失败: $e")
            }.onSuccess { response ->
                if (response.isSuccess()) {
                    KLog.i("UploadBlackTool 上报结果: $response")
                } else {
                    KLog.e("UploadBlackTool 上报失败: $response")
                }
            }
        }
    }
}

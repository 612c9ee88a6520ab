/*
 * Request extensions that attach shared headers and query parameters to outgoing calls. The header
 * extension also adds an HMAC-SHA256 signature.
 */
package com.tordatix.base.utils

import android.os.Build
import com.tordatix.base.config.AppConfig
import com.tordatix.http.request.Request
import com.tordatix.http.request.addHeard
import com.tordatix.http.request.addParam
import com.tordatix.utils.HmacSHA256Signature
import com.tordatix.utils.Utils
import com.tordatix.utils.getAppVersionCode
import com.tordatix.utils.getAppVersionName
import com.tordatix.utils.getDeviceId
import java.util.UUID

/**
 * Request 扩展：添加公共请求头，自动附加签名（sign）
 */
fun Request.addCommonHeard() = apply {
    val requestId = UUID.randomUUID().toString()
    // requestId and timestamp are generated once and reused in both the headers and the signature
    // input. This keeps sign consistent with the header values sent; regenerating either value
    // would make them differ.
    val timestamp = System.currentTimeMillis().toString()
    addHeard("requestId", requestId)
    addHeard("timestamp", timestamp)
    addHeard("ver", getAppVersionName())
    addHeard("pkg", Utils.getApp().packageName)
    addHeard("sign", HmacSHA256Signature.generateHmacSHA256Signature(timestamp, getAppVersionName(), Utils.getApp().packageName, requestId))
}

/**
 * Request 扩展：添加公共请求参数
 */
fun Request.addCommonInfoRequest() = apply {
    // A non-empty test device id from the dev config replaces the real device id.
    addParam("device", AppConfig.dev.testDeviceId.ifEmpty { getDeviceId() })
    addParam("devBrand", Build.BRAND)
    addParam("devModel", Build.MODEL)
    // This falls back to an empty string when the http.agent system property is unset.
    addParam("ua", System.getProperty("http.agent") ?: "")
    addParam("oaid", AppConfig.oaid)
}

/**
 * Request 扩展：添加公共请求参数
 */
fun Request.addCommonRequest() = apply {
    addParam("pkg", Utils.getApp().packageName)
    addParam("channel", AppConfig.channel)
    addParam("clientType", "android")
    addParam("version", getAppVersionName())
    addParam("versionCode", getAppVersionCode().toString())
    addParam("sysVersion", Build.VERSION.RELEASE)
}

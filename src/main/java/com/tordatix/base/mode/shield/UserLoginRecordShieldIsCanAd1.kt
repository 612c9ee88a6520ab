/*
 * Decides whether ads may be shown by asking the server for activation tracking events logged for
 * this device's oaid and app in the last 24 hours. The record count drives the answer: zero or one
 * allows ads, while more reports the device through UploadBlackTool and blocks them. Any failure
 * falls back to allowing ads.
 */
package com.tordatix.base.mode.shield

import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.mode.utils.BlackInfo
import com.tordatix.base.mode.utils.UploadBlackTool
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog

import com.tordatix.http.HttpManager

/**
 * 查询近 24 小时内的激活记录，判断是否允许广告
 */
internal suspend fun userLoginRecordShieldIsCanAd(): Boolean {
    try {
        val trackTypeId = TrackingEvent.USER_TRIGGER_ACTIVATE
        KLog.i("UserLoginRecordShield 开始检查，trackTypeId=${trackTypeId.id}（${trackTypeId.eventName}）")

        val currentTimeMillis = System.currentTimeMillis()
        // The window runs from 24 hours before now up to now: 1000*60*60*24 = 86,400,000 ms, which
        // fits in Int and becomes Long when subtracted from the timestamp.
        val request = HttpUtils.get("feed-info/track/event/list")
            .addCommonHeard()
            .addParam("randomId", AppConfig.oaid)
            .addParam("timeBegin", (currentTimeMillis - 1000 * 60 * 60 * 24).toString())
            .addParam("timeEnd", currentTimeMillis.toString())
            .addParam("appId", BasicUtil.appId)
            .addParam("trackTypeId", trackTypeId.id)

        val response = runCatching {
            request.asResponse<BaseResponse<UserLoginRecordShield.EventListResponse>>()
        }.getOrElse { e ->
            KLog.e("UserLoginRecordShield 查询失败: $e，允许广告")
            // This return leaves the whole function, so a failed request allows ads without
            // reaching the count check.
            return true
        }
        KLog.i("response:${HttpManager.gson.toJson(response)}")
        val records = response.result?.records
        // A missing result or records list counts as 0, which falls into the allow branch.
        val recordCount = records?.size ?: 0
        KLog.i("UserLoginRecordShield 激活记录数量: $recordCount")
        records?.forEachIndexed { index, r ->
            KLog.i(
                "UserLoginRecordShield 记录[$index] ," +
                        "info:${HttpManager.gson.toJson(r)}"
            )
        }
        // 只有 0 个或 1 个激活记录时才允许广告，多次激活禁止广告
        return if (recordCount <= 1) {
            KLog.i("UserLoginRecordShield 24小时内激活记录 $recordCount 条，允许广告")
            true
        } else {
            KLog.i("UserLoginRecordShield 24小时内激活记录 $recordCount 条（多次激活），无广告")
            // The report runs in its own coroutine, so false is returned without waiting for it.
            UploadBlackTool.upload(BlackInfo.USER_LOGIN_RECORD)
            false
        }
    } catch (e: java.lang.Exception) {
        KLog.e("UserLoginRecordShield 检查异常，允许广告", e)
        return true
    }

}

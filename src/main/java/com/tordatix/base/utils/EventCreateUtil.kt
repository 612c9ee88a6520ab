package com.tordatix.base.utils

import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Records a tracking event of this device on the server (the records that
 * feed-info/track/event/list gives back, e.g. the activations UserLoginRecordShield counts).
 */
object EventCreateUtil {
    fun event(event: TrackingEvent) {
        KLog.i("埋点 ${event.id} ${event.eventName}")
        MainScope().launch {
            request(
                HttpUtils.post("feed-info/track/event/add")
                    .addCommonHeard()
                    .addCommonRequest()
                    .addCommonInfoRequest()
                    .addParam("randomId", AppConfig.oaid)
                    .addParam("appId", BasicUtil.appId)
                    .addParam("userId", BasicUtil.getUserId())
                    .addParam("trackTypeId", event.id)
                    .addParam("eventType", event.eventType),
                onSuccess = { KLog.i("埋点上报成功 ${event.eventName}") },
            )
        }
    }
}

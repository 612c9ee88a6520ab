/*
 * Routes each ad callback from AdUtils through three handlers: an LTV milestone check that may
 * emit a tracking event, a POST to ad/ad/operation that records the ad action on the server, and a
 * show event per ad format. Nothing happens until registerAd has installed the callback. The two
 * upload methods build the same request and differ only in the operation code and the log text.
 * Each starts its own main-thread coroutine, runs the call on the IO dispatcher, and logs either
 * the response string or the error instead of throwing.
 */
package com.tordatix.base.utils

import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.statistics.util.StaticsUtil
import com.tordatix.topon.bean.AdUploadInfo
import com.tordatix.topon.utils.AdUtils
import com.tordatix.utils.Utils
import com.tordatix.utils.deviceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class AdUploadUtil {
    companion object {
        fun registerAd() {
            // Each callback runs all three steps in this order; uploadAd only launches a coroutine
            // and returns, so the network call does not hold up uploadEvent.
            AdUtils.registerAd { data ->
                statics(data)
                uploadAd(data)
                uploadEvent(data)
            }
        }

        fun statics(info: AdUploadInfo) {
            // StaticsUtil receives the milestone list and the LTV_AD_0_0 id, and hands a milestone
            // id back through the lambda. That id must equal the id of some TrackingEvent entry,
            // because first throws when none matches.
            StaticsUtil.adStatistics(
                info,
                TrackingEvent.ltvMilestones,
                TrackingEvent.LTV_AD_0_0.id
            ) {
                KLog.i("ltv 达标 可以上报:${it}")
                // Only paid traffic reports the reached milestone; for any other traffic it is
                // just logged.
                if (BasicUtil.isPaidTraffic) {
                    EventCreateUtil.event(TrackingEvent.entries.first { e -> e.id == it })
                } else {
                    KLog.i("自然流 不用提交")
                }
            }
        }

        private fun uploadAd(info: AdUploadInfo) {
            // A detail of 1 uploads operation 1 through getAdInfo and a detail of 2 uploads
            // operation 2; any other value sends nothing.
            when (info.adTypeDetail) {
                1 -> {
                    getAdInfo(info)
                }
                2 -> {
                    adOperation(2, info)
                }
            }
        }

        // adTypeDetail 1 marks a shown ad
        private fun uploadEvent(info: AdUploadInfo) {
            if (info.adTypeDetail == 1) {
                // Ad formats other than these three strings emit no show event.
                when (info.ritType) {
                    "Splash" -> {
                        EventCreateUtil.event(TrackingEvent.AD_SPLASH_SHOW)
                    }
                    "RewardedVideo" -> {
                        EventCreateUtil.event(TrackingEvent.AD_REWARD_SHOW)
                    }
                    "Interstitial" -> {
                        EventCreateUtil.event(TrackingEvent.AD_INTERSTITIAL_SHOW)
                    }
                }
            }
        }

        private fun getAdInfo(info: AdUploadInfo) {
            // The scope is not kept, so this code never cancels the upload once it has been
            // launched.
            MainScope().launch {
                runCatching {
                    val request = HttpUtils.post("ad/ad/operation")
                        .addCommonHeard()
                        .addParam("uuid", info.requestId)
                        .addParam("deviceId", AppConfig.dev.testDeviceId.ifEmpty { deviceId })
                        .addParam("pkg", Utils.app.packageName)
                        .addParam("channel", AppConfig.channel)
                        .addParam("operation", 1)
                    withContext(Dispatchers.IO) {
                        val deferred = async {
                            // A null body is turned into a Throwable, which runCatching catches,
                            // so the request ends in the failure log instead of escaping the
                            // coroutine.
                            val body = request.execute(coreService).body() as ResponseBody?
                                ?: throw Throwable("request body is null")
                            body.string()
                        }
                        // The deferred is attached to the request before it is awaited, so the
                        // request holds the running job while the call is in flight.
                        request.deferred = deferred
                        deferred.await()
                    }
                }.onSuccess {
                    KLog.i("流水显示行为成功:${it}")
                }.onFailure {
                    KLog.e("流水显示行为失败 :${it}")
                }
            }
        }

        /**
         * Internal, so callers elsewhere in the module may pass any operation code; apart from
         * that code, the request matches the one getAdInfo sends.
         */
        internal fun adOperation(operation: Int, info: AdUploadInfo) {
            MainScope().launch {
                runCatching {
                    val request = HttpUtils.post("ad/ad/operation")
                        .addCommonHeard()
                        .addParam("uuid", info.requestId)
                        .addParam("deviceId", AppConfig.dev.testDeviceId.ifEmpty { deviceId })
                        .addParam("pkg", Utils.app.packageName)
                        .addParam("channel", AppConfig.channel)
                        .addParam("operation", operation)
                    withContext(Dispatchers.IO) {
                        val deferred = async {
                            val body = request.execute(coreService).body() as ResponseBody?
                                ?: throw Throwable("request body is null")
                            body.string()
                        }
                        request.deferred = deferred
                        deferred.await()
                    }
                }.onSuccess {
                    KLog.i("上报广告行为成功 :${it}")
                }.onFailure {
                    KLog.e("上报广告行为失败 :${it}")
                }
            }
        }
    }
}

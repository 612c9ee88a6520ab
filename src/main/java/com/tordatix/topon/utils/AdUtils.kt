/*
 * Builds an AdUploadInfo from an ad's ATAdInfo, logs it and passes it to one listener set through
 * registerAd. printShowEcpmInfo is the entry point: it skips a null info and catches any
 * Throwable, including one thrown by the listener, so ad callbacks are not broken.
 */
package com.tordatix.topon.utils

import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.tordatix.log.KLog
import com.tordatix.topon.bean.AdUploadInfo

class AdUtils {

    companion object {
        /**
         * 展示
         */
        const val TYPE_SHOW = 1

        /**
         * 点击
         */
        const val TYPE_CLICK = 2

        /**
         * Only one listener is kept. A later registerAd replaces the earlier one, and while it is
         * null records are only logged.
         */
        var action: ((info: AdUploadInfo) -> Unit)? = null

        private fun logEcpmInfo(
            info: ATAdInfo,
            type: Int
        ) {
            // The eCPM is read in RMB. The type is passed through unchecked, so values other than
            // TYPE_SHOW and TYPE_CLICK also reach the listener.
            val uploadInfo = AdUploadInfo(
                info.showId,
                info.networkName,
                info.networkPlacementId,
                info.getEcpmWithCurrency(ATAdConst.CURRENCY.RMB),
                info.isHeaderBiddingAdsource,
                info.format, info.channel, type,
                info.topOnPlacementId, info.adsourceId, info.networkFirmId
            )
            KLog.i("adInfo:" + uploadInfo)
            action?.invoke(uploadInfo)
        }

        /**
         * 打印Ecpm内部对接
         */
        fun printShowEcpmInfo(info: ATAdInfo?, type: Int) {
            if (info != null) {
                try {
                    logEcpmInfo(info, type)
                } catch (e: Throwable) {
                    KLog.e("打印失败:$e")
                }
            }
        }

        /**
         * 注册Ecpm数据回调
         */
        fun registerAd(action: (info: AdUploadInfo) -> Unit) {
            this.action = action
        }
    }

}

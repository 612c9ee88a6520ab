package com.tordatix.base.utils

import com.tordatix.base.bean.config.Config
import com.tordatix.log.KLog

/**
 * Logs the remote config now in force and where it came from.
 */
object RemoteConfigLogger {
    fun log(config: Config?, source: String) {
        KLog.i(
            "RemoteConfig 来源=$source 审核=${BasicUtil.isAudit()} 白名单=${BasicUtil.isInWriteList()} " +
                    "买量=${BasicUtil.isPaidTraffic} 好评免费=${BaseSp.commonFreeGood} 下发=$config"
        )
        RemoteConfigStore.ensureLoaded()
        listOf("common_config", "shield_config", "click_config", "app_config").forEach { key ->
            KLog.i("RemoteConfig $key=${RemoteConfigStore.getBlock(key)}")
        }
    }
}

/*
 * Copies CPS settings from the app's common config store into CpsConfig, skipping empty values,
 * and logs the result.
 */
package com.tordatix.models.cps.util

import com.tordatix.base.utils.BaseSp
import com.tordatix.log.KLog
import com.tordatix.models.cps.config.CpsConfig

/**
 * 从应用通用配置读取 CPS 配置，非空值覆盖 [CpsConfig] 中的当前值。
 *
 * 读取的键：
 *  - "cps_enabled"      : "1"/"true" 开启，"0"/"false" 关闭
 *  - "cps_app_id"
 *  - "cps_entry_title"
 *  - "cps_search_title"
 */
object CpsConfigUtil {

    fun refreshFromCommonConfig() {
        // Values other than 1, 0, true or false, including empty, leave enabled unchanged;
        // enabling here still needs all credentials for isReady.
        BaseSp.getAppConfigWithKey("cps_enabled").let { value ->
            when {
                value == "1" || value.equals("true", ignoreCase = true) -> CpsConfig.enabled = true
                value == "0" || value.equals("false", ignoreCase = true) -> CpsConfig.enabled = false
            }
        }
        // Skipping empty strings means a missing key never clears a value set earlier, for example
        // by CpsUtil.init.
        BaseSp.getAppConfigWithKey("cps_app_id").takeIf { it.isNotEmpty() }?.let {
            CpsConfig.appId = it
        }
        BaseSp.getAppConfigWithKey("cps_entry_title").takeIf { it.isNotEmpty() }?.let {
            CpsConfig.entryTitle = it
        }
        BaseSp.getAppConfigWithKey("cps_search_title").takeIf { it.isNotEmpty() }?.let {
            CpsConfig.defaultSearchTitle = it
        }
        KLog.i("CpsConfig refreshed enabled=${CpsConfig.enabled} title=${CpsConfig.entryTitle} appId=${CpsConfig.appId}")
    }
}

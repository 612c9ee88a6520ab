/*
 * Writes CPS credentials and title into CpsConfig in one call and derives enabled from them.
 */
package com.tordatix.models.cps.util

import com.tordatix.log.KLog
import com.tordatix.models.cps.config.CpsConfig

/**
 * CPS 对外入口：用于配置并初始化。
 */
object CpsUtil {

    /**
     * 初始化 CPS 配置，四项参数均非空时启用。
     */
    fun init(
        appId: String,
        userId: String,
        roleId: String,
        secureKey: String,
        entryTitle: String = CpsConfig.entryTitle
    ) {
        CpsConfig.appId = appId
        CpsConfig.userId = userId
        CpsConfig.roleId = roleId
        CpsConfig.secureKey = secureKey
        CpsConfig.entryTitle = entryTitle
        // Recomputed on every call, so it overrides any enabled flag CpsConfigUtil set earlier; if
        // any of the four is empty, CPS is disabled.
        CpsConfig.enabled = appId.isNotEmpty() && userId.isNotEmpty() && roleId.isNotEmpty() && secureKey.isNotEmpty()
        KLog.i("CpsUtil init enabled=${CpsConfig.enabled} appId=$appId")
    }
}

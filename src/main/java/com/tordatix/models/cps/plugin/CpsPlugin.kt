/*
 * App plugin that fills CpsConfig through CpsUtil.init only once afterPrivacy runs; beforePrivacy
 * does nothing, so CPS stays unconfigured until then.
 */
package com.tordatix.models.cps.plugin

import android.app.Application
import com.tordatix.basic.AppPlugin
import com.tordatix.models.cps.util.CpsUtil

/**
 * CPS 插件：初始化 CPS 配置。
 *
 * 初始化在 [afterPrivacy] 中进行（隐私协议同意后）。
 */
class CpsPlugin(
    private val appId: String,
    private val entryTitle: String = "好物推荐"
) : AppPlugin {

    /**
     * Passed as userId, roleId and secureKey; being non-empty, they leave the enabled result in
     * CpsUtil.init to depend on appId alone.
     */
    companion object {
        const val ID_CPS_USER_ID = "YOUR_CPS_USER_ID"
        const val ID_CPS_ROLE_ID = "YOUR_CPS_ROLE_ID"
        const val ID_CPS_SECURE_KEY = "YOUR_CPS_SECURE_KEY"
    }

    override fun beforePrivacy(application: Application) {
        // 不初始化
    }

    override fun afterPrivacy(application: Application) {
        CpsUtil.init(
            appId = appId,
            userId = ID_CPS_USER_ID,
            roleId = ID_CPS_ROLE_ID,
            secureKey = ID_CPS_SECURE_KEY,
            entryTitle = entryTitle
        )
    }
}

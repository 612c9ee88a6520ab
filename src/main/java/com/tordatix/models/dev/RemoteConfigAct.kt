package com.tordatix.models.dev

import com.tordatix.utils.startAct

/**
 * 远程配置: opens the common, shield and click config pages.
 */
class RemoteConfigAct : BaseDevAct() {
    override fun onTest() {
        setPageTitle("远程配置")
        card {
            addNavigateRow("common_config", "通用配置") { startAct(CommonConfigAct::class.java) }
            addNavigateRow("shield_config", "屏蔽配置") { startAct(ShieldConfigAct::class.java) }
            addNavigateRow("click_config", "点击配置") { startAct(ClickConfigAct::class.java) }
        }
    }
}

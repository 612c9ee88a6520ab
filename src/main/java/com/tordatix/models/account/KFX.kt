/*
 * Starts the account and point-flow screens, copying the three colors of AppConfig.customBgConfig
 * into the launch intent so the screen's fragment can apply them. When that config is null, no
 * extras are added and the screens read null colors.
 */
package com.tordatix.models.account

import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.models.account.act.AccountAct
import com.tordatix.models.account.act.PointFlowAct
import com.tordatix.utils.startAct

fun BasicUtil.startAccount() {
    startAct(AccountAct::class.java){
        AppConfig.customBgConfig?.let {
            putExtra(AccountAct.CUSTOM_COLOR,it.customBgColor)
            putExtra(AccountAct.CUSTOM_LL_COLOR,it.customLLColor)
            putExtra(AccountAct.CUSTOM_SUB_COLOR,it.customSubColor)
        }
    }
}

fun BasicUtil.startPointFlow() {
    startAct(PointFlowAct::class.java) {
        AppConfig.customBgConfig?.let {
            putExtra(PointFlowAct.CUSTOM_COLOR, it.customBgColor)
            putExtra(PointFlowAct.CUSTOM_LL_COLOR, it.customLLColor)
            putExtra(PointFlowAct.CUSTOM_SUB_COLOR, it.customSubColor)
        }
    }
}

/*
 * Adds a BasicUtil extension that opens AboutAct, attaching the two custom color extras only when
 * AppConfig holds a custom background config.
 */
package com.tordatix.models.about

import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.models.about.act.AboutAct
import com.tordatix.utils.startAct

fun BasicUtil.startAbout(){
    startAct(AboutAct::class.java) {
        AppConfig.customBgConfig?.let {customBgConfig->
            this.putExtra(AboutAct.CUSTOM_COLOR, customBgConfig.customBgColor)
            this.putExtra(AboutAct.CUSTOM_LL_COLOR, customBgConfig.customLLColor)
        }
    }
}

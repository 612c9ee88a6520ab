/*
 * Adds a BasicUtil extension that opens the goods screen only when the CPS config is ready;
 * otherwise it logs and shows a toast.
 */
package com.tordatix.models.cps

import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog
import com.tordatix.models.CpsGoodsAct
import com.tordatix.models.cps.config.CpsConfig
import com.tordatix.models.cps.util.CpsConfigUtil
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

fun BasicUtil.startCpsGoods() {
    // The refresh must come first so that the isReady check sees the settings taken from the
    // common config.
    CpsConfigUtil.refreshFromCommonConfig()
    if (!CpsConfig.isReady) {
        KLog.i("startCpsGoods: CPS 未开启或配置未完成")
        toast("好物推荐暂未开放")
        return
    }
    startAct(CpsGoodsAct::class.java)
}

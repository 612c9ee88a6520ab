/*
 * Schedules an interstitial ad for each newly created page: after a random delay, or at once for
 * pages asking for no delay, it shows the ad only if the page is still in the foreground, allows
 * inserts and is not landscape.
 */
package com.tordatix.base.view.app

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import com.tordatix.base.config.AppConfig
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BaseActManager
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.basic.enums.PageState
import com.tordatix.log.KLog
import com.tordatix.utils.isMainProcess
import com.tordatix.utils.runUIThread
import kotlin.random.Random

abstract class InsertApp: BaseApp(){


    override fun onCreate() {
        super.onCreate()
        if (!isMainProcess(this)) return
        //这里要处理 广告的插屏幕
        BaseActManager.observerCreate.add {
            /**
             * 如果当前界面 竖屏且可以插入广告 就执行
             */
            val insertTime = AppConfig.insertTimeRange
            //时间范围都为0 不加载插屏
            if (insertTime[0] == 0 && insertTime[1] == 0) {
                //不处理
                KLog.i("不加载插屏广告")
                return@add
            }
            //随机数
            val time = Random.nextInt(insertTime[0],insertTime[1]).toLong()
            // time lies in [insertTime[0], insertTime[1]) ms, e.g. 2000..5000 gives 2000 to 4999;
            // nextInt throws unless the lower bound is below the upper.
            KLog.i("随机 $time 触发插屏 界面:${it.pageName} ${it.isAdInsertAd()}")
            if (it.isAdInsertedNoDelay()){//如果不用延时 一秒都不需要
                KLog.i("插屏广告 立马执行")
                next(it)
            }else{
                KLog.i("插屏广告 延迟执行")
                //延时执行
                runUIThread(time){
                    next(it)
                }
            }
        }
    }

    private fun next(it: BaseAct) {
        // Checked at fire time because the delay may have passed after the page went to the
        // background.
        if (it.getPageState() == PageState.BACKGROUND) {
            KLog.i("插屏广告 ${it.pageName} is BACKGROUND")
            return
        }
        if (it.isAdInsertAd() && it.resources.configuration.orientation != ORIENTATION_LANDSCAPE) {
            BasicUtil.adInterstitial(it)
        } else {
            KLog.i("插屏广告 ${it.pageName} 不需要执行")
        }
    }
}

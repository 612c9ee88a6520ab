/*
 * Runs application start-up in the main process only, calling onBeforeAgree first and
 * onAgreePrivacy once the privacy agreement holds, either at once or later through the privacy
 * status stream.
 */
package com.tordatix.base.view.app

import android.app.Application
import com.tordatix.base.utils.AppStatus
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.isMainProcess

abstract class AgreeApplication: Application() {
    abstract fun onAgreePrivacy()

    abstract fun onBeforeAgree()

    override fun onCreate() {
        super.onCreate()
        if(!isMainProcess(this)){
            KLog.i("is not main process")
            return
        }
        KLog.i("application create")
        Utils.init(this)
        //这里需要最先执行的方法
        onBeforeAgree()
        //如果已同意 执行
        if(AppStatus.isAgree()){
            onAgreePrivacy()
        }else{
            //这表示应用第一次启动 监听数据 来处理
            AppStatus.privacyStatus.observeForever {
                // The observer is never removed, so onAgreePrivacy runs again each time
                // privacyStatus emits true.
                if(!it)return@observeForever
                //准备数据
                onAgreePrivacy()
            }
        }
    }
}

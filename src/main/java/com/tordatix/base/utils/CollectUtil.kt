/*
 * Reports one-off usage events to a server as feedback messages. onMainCreate reads stored
 * preference flags and a stored tag, and passes each one that is set to event. event drops the
 * report in debug builds or the test channel, marks it as sent, and then posts it on a main-scope
 * coroutine.
 */
package com.tordatix.base.utils

import com.tordatix.base.config.AppConfig
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutBoolean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CollectUtil {
    companion object {
        fun event(info: String) {
            if (AppConfig.dev.isDebug) {
                return
            }
            if ("test" == AppConfig.channel) {
                return
            }
            // each event is reported only once
            if (spGetBoolean("comm_event_key_$info")) {
                return
            }
            // The flag is written before the post is launched, so the event counts as sent
            // whatever the request outcome.
            spPutBoolean("comm_event_key_$info", true)
            KLog.i("采集事件 info")
            // The post runs asynchronously, so event returns before the request completes.
            MainScope().launch {
                request(
                    HttpUtils.post("feed-info/message/add")
                        .addCommonHeard()
                        .addParam("describeInfo", info)
                        .addParam("contactWay", "")
                        .addParam("feedTypeId", "7")
                        .addParam("version", appVersionName)
                        .addParam("versionCode", appVersionCode.toString()),
                    onSuccess = {
                        KLog.i("上报成功")
                    },
                )
            }
        }

        fun onMainCreate() {
            KLog.i("采集事件 onMainCreate")
            // event deduplicates by its text, so running this on every main start reports each of
            // these items at most once.
            if (spGetBoolean("com.tordatix.commonKEY_CLICK_USER_AGREEMENT")) {
                event("点击用户协议")
            }
            if (spGetBoolean("com.tordatix.commonKEY_CLICK_PRIVACY_POLICY")) {
                event("点击隐私政策")
            }
            val redAppTag = spGetString("com.tordatix.commonKEY_INSTALL_RED_APP")
            // An empty stored tag reports nothing.
            if (redAppTag.isNotEmpty()) {
                event("安装了 $redAppTag")
            }

        }

    }

}

/*
 * Connects the Umeng analytics SDK to the host's AppPlugin hooks. beforePrivacy sets SDK logging
 * from isDebug and pre-initialises with the configured id and channel. afterPrivacy runs the full
 * init, adding the message secret and the phone device type, then switches page tracking to
 * automatic collection. Hosts should call beforePrivacy first so that preInit comes before init.
 */
package com.tordatix.umeng.plugin

import android.app.Application
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.tordatix.basic.AppPlugin
import com.tordatix.utils.Utils

class UMPlugin(
    private val isDebug: Boolean,
    private val channel: String,
    private var config: UmengConfig,
) : AppPlugin {
    override fun afterPrivacy(application: Application) {
        UMConfigure.init(
            application,
            config.id,
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            config.messageSecret
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    override fun beforePrivacy(application: Application) {
        UMConfigure.setLogEnabled(isDebug)
        UMConfigure.preInit(application, config.id, channel)
    }

    companion object {
        private const val TAG = "UMengPlugin"

        fun getOaId(action: (String) -> Unit) {
            // Queries the OAID using the global Utils.app context; action runs only with a
            // non-null result, so on null it is never called.
            UMConfigure.getOaid(Utils.app) {
                it?.also { action.invoke(it) }
            }
        }
    }
}

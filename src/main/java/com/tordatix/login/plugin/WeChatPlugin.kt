/*
 * Holds a WeChat appId and secret and passes them to WechatUtil.init only in the afterPrivacy
 * hook; beforePrivacy does nothing.
 */
package com.tordatix.login.plugin

import android.app.Application
import com.tordatix.basic.AppPlugin
import com.tordatix.login.WechatUtil

class WeChatPlugin(private var appId: String, private var secret: String) : AppPlugin {
    override fun beforePrivacy(application: Application) {

    }

    override fun afterPrivacy(application: Application) {
        WechatUtil.init(application, appId, secret)
    }
}

package com.tordatix.coin

import android.content.Intent
import app.config.AppConfig2
import com.model.change.voice.utils.HuaweiChannelHelper
import com.tordatix.base.config.AppConfig
import com.tordatix.base.config.CustomBgConfig
import com.tordatix.base.config.DevConfig
import com.tordatix.base.config.LogInConfig
import com.tordatix.base.view.app.BaseChinaApp
import com.tordatix.basic.AppPlugin
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.act.SplashAct
import com.tordatix.coin.utils.HuaweiAdTimeManager
import com.tordatix.login.plugin.WeChatPlugin
import com.tordatix.models.cps.plugin.CpsPlugin
import com.tordatix.qq.utils.QQLoginHelper
import org.litepal.LitePal

/**
 * The app: its build values (AppConfig2), its splash, and the SDKs only it sets up. The base URL is
 * the setting app.api.host (a system property), else BasicApp's; the agreement, privacy and member
 * pages (and the me screen's help page) come from the host of app.web.host, else their own URLs.
 */
open class App : BaseChinaApp() {

    override fun setConfig() {
        AppConfig.channel = AppConfig2.channel
        AppConfig.agreement = webUrl(AppConfig2.protocolUrl)
        AppConfig.privacy = webUrl(AppConfig2.privacyUrl)
        AppConfig.member = webUrl(AppConfig2.memberUrl)
        AppConfig.dev = DevConfig(isDebug = AppConfig2.debug)
    }

    override fun create() {
        LitePal.initialize(this)
        HuaweiAdTimeManager.initInstallTime()
        HuaweiChannelHelper.setBuyHandler { it.startActivity(Intent(it, BuyAct::class.java)) }
        QQLoginHelper.init(QQ_APP_ID, this)
    }

    override fun getSplash(): Class<*> = SplashAct::class.java

    override fun getLogInDto() = LogInConfig(goneQQ = false, gonePhone = false)

    override fun getCustomBgConfig(): CustomBgConfig? = null

    override fun getBaseUrl(): String = System.getProperty("app.api.host") ?: super.getBaseUrl()

    override fun addPlugin(plugins: MutableList<AppPlugin>) {
        super.addPlugin(plugins)
        plugins.add(WeChatPlugin(WECHAT_APP_ID, WECHAT_APP_SECRET))
        plugins.add(CpsPlugin(CPS_APP_ID))
    }

    companion object {
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
        const val CPS_APP_ID = "YOUR_CPS_APP_ID"

        /** The page's URL on the host of the setting app.web.host, if set. */
        fun webUrl(url: String) = System.getProperty("app.web.host")?.let { url.replaceFirst(Regex("^https?://[^/]+/"), it) } ?: url
    }
}

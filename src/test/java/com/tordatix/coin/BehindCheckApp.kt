package com.tordatix.coin

import android.app.Application
import android.provider.Settings
import com.garletro.http.plugin.HttpPlugin
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicInUtil
import com.tordatix.basic.AppPlugin
import com.tordatix.core.manager.CoreFactory
import com.tordatix.http.HttpConfig
import com.tordatix.utils.security.SecurityManager

/**
 * The app as tests start it behind the signature check: App with its plugins, but the HTTP client
 * set up as HttpPlugin sets it up without SignInterceptor.
 */
class BehindCheckApp : App() {
    /**
     * The device has an ANDROID_ID, as a real one does (Robolectric's has none): without it the app's
     * device login is refused, and UserInfoUtil's retry on that failure (user info without a token,
     * token time out, CommonUserVM.exit, device login again) keeps signing out any later sign-in.
     */
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "behind-check-device")
        super.onCreate()
    }

    override fun addPlugin(plugins: MutableList<AppPlugin>) {
        super.addPlugin(plugins)
        plugins[plugins.indexOfFirst { it is HttpPlugin }] = object : AppPlugin {
            override fun beforePrivacy(application: Application) {}

            override fun afterPrivacy(application: Application) {
                val config = getHttpConfig()
                SecurityManager.initialize(application, AppConfig.dev.isDebug)
                HttpConfig.interceptors.clear()
                HttpConfig.setBaseUrl(getBaseUrl())
                    .setLogLevel(4)
                    .setFactory(CoreFactory())
                    .setReadTime(config.readTime)
                    .setWriteTime(config.writeTime)
                    .setConnectTime(config.connectTime)
                    .setErrorHandler { "http failed:$it" }
                    .setDebug(AppConfig.dev.isDebug)
                    .init(application)
                BasicInUtil.addToken()
            }
        }
    }
}

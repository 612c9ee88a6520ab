/*
 * An app plugin that does nothing before privacy and, after privacy, initializes SecurityManager,
 * builds the shared HTTP configuration from the base URL and HttpConfig timeouts, then runs the
 * caller's action.
 */
package com.garletro.http.plugin

import android.app.Application
import com.tordatix.basic.AppPlugin
import com.tordatix.core.manager.CoreFactory
import com.tordatix.utils.security.SecurityManager
import com.tordatix.http.HttpConfig as TordatixHttpConfig

class HttpPlugin (
    private var baseUrl: String,
    private val httpConfig: HttpConfig,
    private val isDebug:Boolean,
    private val action: () -> Unit
) : AppPlugin {

    override fun beforePrivacy(application: Application) {

    }

    override fun afterPrivacy(application: Application) {
        // SecurityManager is set up before the HTTP client, so SignInterceptor's isSecure check
        // runs against initialized state.
        SecurityManager.initialize(application,isDebug)
        TordatixHttpConfig.setBaseUrl(baseUrl)
            .setLogLevel(4)
            .setFactory(CoreFactory())
            .setReadTime(httpConfig.readTime)
            .setWriteTime(httpConfig.writeTime)
            .setConnectTime(httpConfig.connectTime)
            .addInterceptor(SignInterceptor())
            .setErrorHandler { "http failed:$it" }
            .setDebug(isDebug)
            .init(application)

        // This runs only after init returns, so the action can rely on the configured client.
        action.invoke()
    }
}

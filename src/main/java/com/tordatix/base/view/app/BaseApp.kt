/*
 * Collects plugins during construction and forwards the two privacy hooks to each in list order;
 * subclasses fill the list through addPlugin and finish start-up in create, which runs after those
 * hooks.
 */
package com.tordatix.base.view.app

import com.tordatix.basic.AppPlugin
import com.tordatix.utils.isMainProcess

abstract class BaseApp: AgreeApplication() {
    private val plugins = arrayListOf<AppPlugin>()

    abstract fun create()

    abstract fun setConfig()

    init {
        // Runs during construction, so setConfig and addPlugin run before onCreate.
        val ppl = arrayListOf<AppPlugin>()
        setConfig()
        addPlugin(ppl)
        plugins.addAll(ppl)
    }

    override fun onBeforeAgree() {
        plugins.forEach {
            it.beforePrivacy(this)
        }
    }

    override fun onAgreePrivacy() {
        plugins.forEach {
            it.afterPrivacy(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (!isMainProcess(this)) return
        create()
    }

    open fun addPlugin(plugins: MutableList<AppPlugin>) {
    }
}

/*
 * Adds two more plugins after the inherited HTTP plugin, both built from the AppConfig channel,
 * debug flag and their own settings; the second reports activity classes, each of which is then
 * excluded from screen-size adaptation.
 */
package com.tordatix.base.view.app

import com.tordatix.base.config.AppConfig
import com.tordatix.basic.AppPlugin
import com.tordatix.topon.plugin.TopOnPlugin
import com.tordatix.umeng.plugin.UMPlugin
import me.jessyan.autosize.AutoSizeConfig

/**
 * 中国需要集成的东西
 */
abstract class BaseChinaApp: BasicApp() {

    override fun addPlugin(plugins: MutableList<AppPlugin>) {
        super.addPlugin(plugins)
        plugins.add(UMPlugin(AppConfig.dev.isDebug,AppConfig.channel,AppConfig.umeng))
        plugins.add(TopOnPlugin(AppConfig.channel,AppConfig.dev.isDebug,AppConfig.topOn){
            it.forEach {
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(it)
            }
        })
    }
}

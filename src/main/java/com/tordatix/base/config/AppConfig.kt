/*
 * Keeps app-wide settings in mutable companion-object fields that any code can read or reassign
 * without creating an instance.
 */
package com.tordatix.base.config

import com.tordatix.topon.config.TopOnConfig
import com.tordatix.umeng.plugin.UmengConfig

class AppConfig {
    companion object {
        //自定义
        var customBgConfig: CustomBgConfig? = null //自定义的颜色
        var backTime: Int = 0 // 退出时间

        //设置项
        var channel:String = "test"  //渠道
        /**
         * These text settings start empty and stay empty until something assigns them.
         */
        var qqGroup:String = ""
        var privacy:String = ""
        var agreement:String = ""
        var member:String = ""
        var companyName:String = ""
        var email:String = ""

        //开关
        var isAdSplash2: Boolean = false
        var isAdClose: Boolean = false // 总开关
        var isAdSplashEnable: Boolean = true // 开屏是否开启

        //Config
        var oaid:String = ""
        /**
         * Holds two values in order, 2000 first and 5000 second, so index 0 is the lower bound.
         */
        var insertTimeRange:Array<Int> = arrayOf(2000, 5000) //插屏显示时长
        /**
         * Starts null, so readers must handle the case where nothing was assigned.
         */
        var splashCls: Class<*>? = null // 开屏跳转类
        var logInConfig: LogInConfig = LogInConfig() //登陆成功后跳转

        //接入sdkConfig
        var umeng:UmengConfig = UmengConfig()
        var topOn:TopOnConfig = TopOnConfig()

        //Develop
        var dev:DevConfig = DevConfig()
    }
}

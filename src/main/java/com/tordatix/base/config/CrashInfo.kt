package com.tordatix.base.config

/**
 * time is in milliseconds by its 3000 default; path empty means none was set.
 */
data class CrashInfo(
    var isEnable:Boolean = false,//是否开启 默认关闭
    var isUpload:Boolean = true,//是否上传崩溃信息
    var time:Int = 3000,//时间 默认3000
    var msg:String = "很抱歉,程序出现异常,即将退出",//崩溃提示
    var path:String = ""//路径
)

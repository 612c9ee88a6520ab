/*
 * Holds three color strings with no defaults, so every one must be supplied.
 */
package com.tordatix.base.config

data class CustomBgConfig(
    var customBgColor:String,//按钮背景色
    var customLLColor:String,//背景色，webview背景色，fab长按颜色
    var customSubColor:String
)

package com.tordatix.topon.config

/**
 * TopOnConfig 用于配置广告id
 */
data class TopOnConfig(
    var id:String = "",
    var splash: String = "",//开屏广告
    var insert: String = "",//插页广告
    var banner: String = "",//横幅广告
    var native: String = "",//原生广告
    var reward: String = "",//激励广告
)

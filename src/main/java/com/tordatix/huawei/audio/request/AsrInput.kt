/*
 * Holds per-request speech recognition options: the language, which defaults to zh-CN, and word
 * flux, which defaults to on.
 */
package com.tordatix.huawei.audio.request

data class AsrInput(
    var language: String = "zh-CN",
    var featureWordFlux: Boolean = true,
)

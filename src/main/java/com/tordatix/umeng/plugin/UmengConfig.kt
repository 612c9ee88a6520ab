/*
 * Holds the app id and message secret that UMPlugin hands to the Umeng SDK.
 */
package com.tordatix.umeng.plugin

data class UmengConfig(
    var id: String = "",
    var messageSecret: String = ""
)

/*
 * Process-wide mutable CPS settings, written by CpsUtil.init and CpsConfigUtil.
 */
package com.tordatix.models.cps.config

object CpsConfig {
    var enabled: Boolean = false

    var entryTitle: String = "好物推荐"

    var defaultSearchTitle: String = "手机"

    var appId: String = ""
    var userId: String = ""
    var roleId: String = ""
    var secureKey: String = ""

    /**
     * True only if enabled is set and all four credential fields are non-empty.
     */
    val isReady: Boolean
        get() = enabled &&
            appId.isNotEmpty() &&
            userId.isNotEmpty() &&
            roleId.isNotEmpty() &&
            secureKey.isNotEmpty()
}

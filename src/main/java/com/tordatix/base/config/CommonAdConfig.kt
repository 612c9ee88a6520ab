/*
 * Defines ad-setting keys as compile-time string constants, so every caller looks values up by one
 * shared name instead of retyping literals.
 */
package com.tordatix.base.config

class CommonAdConfig {
    companion object {
        const val AD_CLOSE: String = "ad_close"
        const val AD_SPLASH_2:String = "ad_splash_2"

        /**
         * Splash keys.
         */
        const val COMMON_SPLASH_AD: String = "common_splash_ad"
        /**
         * This key's text uses "isEnable" in camel case, so lookups must match that spelling
         * exactly.
         */
        const val SPLASH_IS_ENABLE: String = "splash_isEnable"
        const val SPLASH_ECPM: String = "splash_ecpm"
        const val SPLASH_DELAY: String = "splash_delay"
        const val TIME_OUT: String = "time_out"
        const val SPLASH_CLICK: String = "splash_click"

        /**
         * Insert keys.
         */
        const val INSERT_IS_ENABLE: String = "insert_isEnable"
        const val INSERT_ECPM: String = "insert_ecpm"
        const val INSERT_CLICK: String = "insert_click"

        const val CLICK_IS_DEBUG: String = "click_isDebug"
        const val COMMON_UNINSTALL: String = "common_uninstall"
        const val COMMON_INSERT_TIME_RANGE: String = "common_insert_time_range" //插屏时间

        /**
         * Has no declared type, so its type is inferred as String from the literal.
         */
        const val FREE_GOOD_COMMON = "free_good_common"
    }
}

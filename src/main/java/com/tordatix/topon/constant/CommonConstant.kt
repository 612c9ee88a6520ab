/*
 * Holds the TopOn app key and debug key strings as compile-time constants.
 */
package com.tordatix.topon.constant

class CommonConstant {
    companion object {
        const val TOP_ON_KET = "YOUR_TOPON_APP_KEY"
        const val TOP_ON_DEBUG_KEY = "YOUR_TOPON_DEBUG_KEY"
    }
}

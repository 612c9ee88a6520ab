package com.tordatix.base.mode.shield

/**
 * A check that can block ads: true lets ads show, false blocks them.
 */
interface OnShieldingListener {
    fun isCanAd(): Boolean
}

package com.tordatix.base.enums

import androidx.annotation.IntDef

/**
 * Kind of a list item that may carry an ad: a normal item (0), a native ad (1) or a banner ad (2).
 */
@IntDef(RyAdType.NORMAL, RyAdType.NATIVE, RyAdType.BANNER)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class RyAdType {
    companion object {
        const val NORMAL = 0
        const val NATIVE = 1
        const val BANNER = 2
    }
}

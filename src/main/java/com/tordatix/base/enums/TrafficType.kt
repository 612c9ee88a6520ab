package com.tordatix.base.enums

import androidx.annotation.IntDef

/**
 * Traffic type of this install: organic (0) or paid (1); the index into the remote config values.
 */
@IntDef(TrafficType.ORGANIC, TrafficType.PAID)
@Retention(AnnotationRetention.SOURCE)
annotation class TrafficType {
    companion object {
        const val ORGANIC = 0
        const val PAID = 1
    }
}

/*
 * Carries a nullable task_id typed as Number, so any numeric kind fits.
 */
package com.garletro.utils.removebg

data class KoukoutuCreateData(
    val task_id: Number?,
)

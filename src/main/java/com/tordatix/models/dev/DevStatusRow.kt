package com.tordatix.models.dev

import androidx.annotation.ColorInt

/**
 * A null valueColor leaves the value in the renderer's default color. Rows are not navigable
 * unless this flag is set.
 */
data class DevStatusRow(
    val title: String,
    val value: String,
    @ColorInt val valueColor: Int? = null,
    val navigable: Boolean = false
)

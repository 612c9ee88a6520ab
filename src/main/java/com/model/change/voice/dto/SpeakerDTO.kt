/*
 * Mutable speaker entry: name, resource id, and selection and VIP flags changed in place.
 */
package com.model.change.voice.dto

data class SpeakerDTO(
        var name: String,
        var res: Int,
        var isSelect: Boolean = false,
        var isVip: Boolean = false

        )

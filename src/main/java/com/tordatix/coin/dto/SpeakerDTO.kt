/*
 * Holds a name, a res value of any type, two flags and optional aiVoiceId.
 */
package com.tordatix.coin.dto

data class SpeakerDTO(
    var name: String,
    var res: Any,
    var isSelect: Boolean = false,
    var isVip :Boolean = false,
    var aiVoiceId: String? = null
)

/*
 * String constants that share one prefix, named as keys for speaker and voice values.
 */
package com.model.change.voice.constant

class ChangeVoiceConstant {


    companion object {

        /**
         * Every key below embeds this prefix, so changing it renames all of them.
         */
        private const val PLEX = "com.model.change.voice.09.02"
        const val KEY_SPEAKER_NAM = "$PLEX.speaker.name"
        const val KEY_SPEAKER_SIZE = "$PLEX.speaker.size"
        const val KEY_VOCE_SIZE = "$PLEX.voice.size"
        const val KEY_SPEAKER_AI_NAME = "$PLEX.speaker.ai.name"
        const val KEY_SPEAKER_AI_ID = "$PLEX.speaker.ai.id"
        const val KEY_SPEAKER_AVATAR_URL = "$PLEX.speaker.avatar.url"
    }
}

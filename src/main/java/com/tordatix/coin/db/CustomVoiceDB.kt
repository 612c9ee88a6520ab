package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

/**
 * A voice the user changed and saved (ChangeFg): its text, the audio file path and the save time.
 */
class CustomVoiceDB(
    var title: String,
    var path: String,
    var time: String
) : LitePalSupport()

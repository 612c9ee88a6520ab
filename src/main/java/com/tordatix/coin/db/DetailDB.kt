package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

/**
 * A favourite voice clip (RyVoiceDetailVM), keyed by url.
 */
class DetailDB(
    var name: String,
    var url: String
) : LitePalSupport()

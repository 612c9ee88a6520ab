package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

/**
 * A favourite voice pack (VoiceDetailAct), found again by iconId.
 */
class PageDB(
    var name: String,
    var iconId: String,
    var tabId: String,
    var url: String
) : LitePalSupport()

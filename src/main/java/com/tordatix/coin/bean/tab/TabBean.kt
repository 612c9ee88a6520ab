package com.tordatix.coin.bean.tab

/**
 * @ClassName TabBean
 * One voice-pack tab as the server lists it (change-voice/client/tab).
 */

data class TabBean(
    val tabId: String?,
    val name: String?
)

package com.tordatix.base.bean.feedrefresh

/**
 * A feedback message the user sent and the reply to it.
 */
data class Data(val content: String? = null, val reply: String? = null)

package com.tordatix.base.view.dto

/**
 * A feedback type: its label and the feedTypeId the server files it under.
 */
data class FeedDto(val desc: String, val type: Int)

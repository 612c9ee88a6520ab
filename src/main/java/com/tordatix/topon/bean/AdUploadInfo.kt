package com.tordatix.topon.bean

/**
 * One ad show or click as AdUtils reads it from the SDK's ATAdInfo: requestId is the show id,
 * ritType the ad format ("Splash", "Interstitial", "RewardedVideo", ...), ecpm in yuan, and
 * adTypeDetail 1 for a show, 2 for a click.
 */
data class AdUploadInfo(
    val requestId: String,
    val networkName: String?,
    val networkPlacementId: String?,
    val ecpm: Double,
    val isHeaderBidding: Boolean,
    val ritType: String?,
    val channel: String?,
    val adTypeDetail: Int,
    val topOnPlacementId: String?,
    val adSourceId: String?,
    val networkFirmId: Int
)

package com.tordatix.utils.hook.insert

import android.app.Activity
import android.util.Log
import com.tordatix.utils.sp.spGetFloat
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spPutFloat
import com.tordatix.utils.sp.spPutInt

/**
 * Records the shows and clicks of insert (interstitial) ads and the revenue (eCPM) they report,
 * kept in the app's store.
 */
object InsertHook {
    private const val KEY = "com.tordatix.common.insert_hook."

    fun adInsertShow(act: Activity, networkName: String?, ecpm: Double?) =
        record("show", act, networkName, ecpm)

    fun adInsertClick(act: Activity, networkName: String?, ecpm: Double?, requestId: String?) =
        record("click", act, networkName, ecpm, requestId)

    private fun record(type: String, act: Activity, networkName: String?, ecpm: Double?, requestId: String? = null) {
        val count = spGetInt(KEY + type + "_count") + 1
        spPutInt(KEY + type + "_count", count)
        val revenue = spGetFloat(KEY + type + "_ecpm") + (ecpm ?: 0.0).toFloat()
        spPutFloat(KEY + type + "_ecpm", revenue)
        Log.i("InsertHook", "insert $type #$count page=${act.javaClass.simpleName} network=$networkName ecpm=$ecpm request=$requestId total=$revenue")
    }
}

package com.tordatix.base.utils

import androidx.lifecycle.MutableLiveData
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spPutBoolean

/**
 * State of the app process: privacy consent (stored), the fake-uninstall flag (stored), whether
 * the splash was already created in this process, and whether the app is in the background.
 */
object AppStatus {
    private const val KEY_AGREE = "com.tordatix.common.app_status_agree"
    private const val KEY_UNINSTALL = "com.tordatix.common.app_status_uninstall"

    /** Turns true when the user agrees to the privacy terms. */
    val privacyStatus = MutableLiveData<Boolean>()

    /** true while the app is in the background. */
    val appLife = MutableLiveData<Boolean>()

    /** true until the first splash of this process is created. */
    var isFirstCreate = true

    var uninstall: Boolean
        get() = spGetBoolean(KEY_UNINSTALL)
        set(value) = spPutBoolean(KEY_UNINSTALL, value)

    fun isAgree() = spGetBoolean(KEY_AGREE)

    fun setAgree() {
        spPutBoolean(KEY_AGREE, true)
        privacyStatus.value = true
    }
}

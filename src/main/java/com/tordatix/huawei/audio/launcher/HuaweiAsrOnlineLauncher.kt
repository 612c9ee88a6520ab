package com.tordatix.huawei.audio.launcher

import androidx.activity.result.ActivityResultCaller
import com.tordatix.base.launcher.BaseActivityResultLauncher
import com.tordatix.huawei.audio.contract.AsrResultContract
import com.tordatix.huawei.audio.request.AsrInput

/**
 * The featureWordFlux flag is passed once into AsrResultContract at construction, so changing it
 * needs a new launcher rather than a different AsrInput.
 */
class HuaweiAsrOnlineLauncher(
    featureWordFlux: Boolean = false,
    caller: ActivityResultCaller,
) : BaseActivityResultLauncher<AsrInput, String>(caller, AsrResultContract(featureWordFlux))

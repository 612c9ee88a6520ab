package com.tordatix.huawei.audio.launcher

import androidx.activity.result.ActivityResultCaller
import com.tordatix.base.launcher.BaseActivityResultLauncher
import com.tordatix.huawei.audio.contract.AsrResultContract
import com.tordatix.huawei.audio.request.AsrInput

/**
 * The onlyUI flag (the capture screen to open) is passed once into AsrResultContract at
 * construction, so changing it needs a new launcher; word flux is asked for in each AsrInput.
 */
class HuaweiAsrOnlineLauncher(
    onlyUI: Boolean = false,
    caller: ActivityResultCaller,
) : BaseActivityResultLauncher<AsrInput, String>(caller, AsrResultContract(onlyUI))

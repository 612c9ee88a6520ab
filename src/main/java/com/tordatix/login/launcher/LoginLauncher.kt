/*
 * Pairs LoginResultContract with an ActivityResultCaller, so launching with a LogInConfig opens
 * login and returns Unit.
 */
package com.tordatix.login.launcher

import androidx.activity.result.ActivityResultCaller
import com.tordatix.base.config.LogInConfig
import com.tordatix.base.launcher.BaseActivityResultLauncher

class LoginLauncher(caller: ActivityResultCaller) : BaseActivityResultLauncher<LogInConfig, Unit>(
    caller, LoginResultContract()
)

/*
 * Starts login through LoginLauncher with the app's shared login config and calls back when it
 * returns.
 */
package com.model.change.voice.utils

import androidx.activity.result.ActivityResultCaller
import com.tordatix.base.config.AppConfig
import com.tordatix.login.launcher.LoginLauncher

/**
 * 登录工具类
 */
class LoginUtil(caller: ActivityResultCaller) {

    private val loginLauncher = LoginLauncher(caller)


    fun launch(onResult: () -> Unit = {}) {
        // onResult receives no details of the login outcome.
        loginLauncher.launch(AppConfig.logInConfig) {
            onResult()
        }
    }

}

/*
 * Registers the contract with the caller once, at construction, and lets each launch supply its
 * own result callback. launch stores the callback in actionOut, which the registered callback
 * reads, so only the latest launch's callback receives a result.
 */
package com.tordatix.base.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * 描述: 一个统一的封装activity result 的封装类
 */
open class BaseActivityResultLauncher<Input, Output>(
    caller: ActivityResultCaller, contract: ActivityResultContract<Input, Output>
) {

    private var actionOut: ((Output) -> Unit)? = null

    /**
     * registerForActivityResult must run before the caller reaches STARTED, so instances belong in
     * field initializers.
     */
    private val launcher: ActivityResultLauncher<Input> =
        caller.registerForActivityResult(contract) { output ->
            actionOut?.invoke(output)
        }

    fun launch(
        input: Input, actionOut: (Output) -> Unit
    ) {
        this.actionOut = actionOut
        launcher.launch(input)
    }
}

/*
 * Requests a single permission and routes the Boolean result to callbacks registered on the
 * returned Permission builder. launch creates the Permission, starts the request and returns it at
 * once, so onGranted, onDenied and onExplain can be set afterwards and are read when the result
 * arrives. A refusal goes to onExplain only when the rationale check returns true and onExplain
 * was set; otherwise it goes to onDenied.
 */
package com.tordatix.base.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 描述: 权限注册辅助类
 */
class PermissionLauncher(private val caller: ActivityResultCaller) : BaseActivityResultLauncher<String, Boolean>(
    caller, ActivityResultContracts.RequestPermission()
) {
    class Permission {
        internal var actionGranted: (() -> Unit)? = null
        internal var actionDenied: (() -> Unit)? = null
        internal var actionExplain: (() -> Unit)? = null

        fun onGranted(actionGranted: () -> Unit): Permission {
            this.actionGranted = actionGranted
            return this
        }

        fun onDenied(actionDenied: () -> Unit): Permission {
            this.actionDenied = actionDenied
            return this
        }

        fun onExplain(actionExplain: () -> Unit): Permission {
            this.actionExplain = actionExplain
            return this
        }
    }

    fun launch(permission: String): Permission {
        val result = Permission()
        this.launch(permission) {
            if (it) {
                result.actionGranted?.invoke()
            } else {
                // shouldShowRequestPermissionRationale returns false for callers other than an
                // Activity or Fragment, so refusals from such callers always reach actionDenied.
                if (caller.shouldShowRequestPermissionRationale(permission)) {
                    if (result.actionExplain != null) {
                        result.actionExplain!!.invoke()
                    } else {
                        result.actionDenied?.invoke()
                    }
                } else {
                    result.actionDenied?.invoke()
                }
            }
        }
        return result
    }
}

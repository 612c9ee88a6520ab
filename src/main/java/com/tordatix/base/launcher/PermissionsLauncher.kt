/*
 * Requests several permissions at once and reports the outcome through the returned Permission
 * builder, whose callbacks are read when the result map arrives. onGranted fires only when no
 * entry is false. Otherwise the denied names are split by the rationale check. If any of them
 * still warrant a rationale, only those names go to onExplain, falling back to onDenied. If none
 * do, the full denied list goes to onDenied.
 */
package com.tordatix.base.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 描述: 权限申请组
 */
class PermissionsLauncher(private val caller: ActivityResultCaller) :
    BaseActivityResultLauncher<Array<String>, Map<String, Boolean>>(
        caller,
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
    class Permission {
        internal var actionAllGranted: (() -> Unit)? = null
        internal var actionDenied: ((List<String>) -> Unit)? = null
        internal var actionExplain: ((List<String>) -> Unit)? = null

        fun onGranted(actionAllGranted: () -> Unit): Permission {
            this.actionAllGranted = actionAllGranted
            return this
        }

        fun onDenied(actionDenied: (List<String>) -> Unit): Permission {
            this.actionDenied = actionDenied
            return this
        }

        fun onExplain(actionExplain: (List<String>) -> Unit): Permission {
            this.actionExplain = actionExplain
            return this
        }
    }

    fun launch(vararg permissions: String): Permission {
        val permission = Permission()
        this.launch(arrayOf(*permissions)) { result: Map<String, Boolean> ->
            if (result.containsValue(false)) {
                //没有完全允许
                val deniedList =
                    result.filter { !it.value }.map { it.key }
                // Example: camera and mic are denied and the rationale check is true only for
                // camera, which gives collect = [camera], so the mic denial is not reported.
                val collect = deniedList.filter {
                    caller.shouldShowRequestPermissionRationale(it)
                }
                if (collect.isNotEmpty()) {
                    //有未同意的权限,并且没有勾选
                    permission.actionExplain?.invoke(collect) ?: permission.actionDenied?.invoke(
                        collect
                    )
                } else {
                    //有未同意的权限,并且勾选了不再询问
                    permission.actionDenied?.invoke(
                        deniedList
                    )
                }
            } else {
                // An empty result map contains no false value, so it is treated as all granted.
                permission.actionAllGranted?.invoke()
            }
        }
        return permission
    }
}

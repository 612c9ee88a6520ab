// Name from a minified build: XXPermissions' entry point and request chain. Thin code that hands on
// to the XXPermissions replacement in `permissions`.
package o00OoOoo

import android.content.Context
import androidx.fragment.app.FragmentActivity
import interceptor.PermissionInterceptor
import permissions.OnPermissionCallback
import permissions.XXPermissions

object oO00OOOo {
    @JvmStatic fun Ooooo00(activity: FragmentActivity) = Request(XXPermissions.with(activity))

    @JvmStatic fun OooOoO(context: Context, permissions: List<String>) = XXPermissions.startPermissionActivity(context, permissions)

    class Request(private val request: XXPermissions) {
        fun OooOOo0(permissions: List<String>) = apply { request.permission(permissions) }

        fun OooO0oO(interceptor: PermissionInterceptor) = apply { request.interceptor(interceptor) }

        fun OooOo00(callback: OnPermissionCallback) = request.request(callback)
    }
}

/*
 * Shows a Toaster toast, posting to the main thread first when called from any other thread.
 */
package com.tordatix.utils

import com.hjq.toast.Toaster

class ToastUtil {
    companion object {
        fun toast(into: String) {
            if (isMainThread()) Toaster.show(into) else runUIThread { Toaster.show(into) }
        }
    }

}

/*
 * Blocks ads whenever a VPN connection is detected for the app context, reporting the VPN case
 * before returning false; otherwise ads are allowed.
 */
package com.tordatix.base.mode.shield

import com.tordatix.base.mode.utils.BlackInfo
import com.tordatix.base.mode.utils.UploadBlackTool
import com.tordatix.http.interceptor.ProxyCheckInterceptor
import com.tordatix.log.KLog
import com.tordatix.utils.Utils

/**
 * <pre>
 *     desc   : vpn 屏蔽器
 * </pre>
 */
class VpnShield : OnShieldingListener {

    /**
     * 屏蔽类型屏蔽
     *
     * @return true：不屏蔽 false：屏蔽
     */
    override fun isCanAd(): Boolean {
        if (ProxyCheckInterceptor.isVpnConnected(Utils.app)) {
            KLog.i("挂了 vpn 禁止广告")
            // The report is launched asynchronously, so this returns without waiting for it.
            UploadBlackTool.upload(BlackInfo.VPN)
            return false
        }
        return true
    }
}

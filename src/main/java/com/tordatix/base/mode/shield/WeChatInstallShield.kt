/*
 * Allows ads only when WeChat is detected as installed. A missing install is reported and blocks
 * ads, while any exception from the detection falls back to allowing them.
 */
package com.tordatix.base.mode.shield

import com.tordatix.base.mode.utils.BlackInfo
import com.tordatix.base.mode.utils.UploadBlackTool
import com.tordatix.log.KLog
import com.tordatix.utils.isInstallWechat

/**
 * <pre>
 *     desc   : 微信安装屏蔽器
 * </pre>
 */
class WeChatInstallShield : OnShieldingListener {
    
    /**
     * 屏蔽类型屏蔽
     *
     * @return true：允许广告 false：屏蔽广告
     */
    override fun isCanAd(): Boolean {
        return try {
            if (isInstallWechat()) {
                KLog.i("WeChatInstallShield 已安装微信，允许广告")
                true
            } else {
                KLog.i("WeChatInstallShield 未安装微信，屏蔽广告")
                // The upload starts its own coroutine, so false is returned immediately.
                UploadBlackTool.upload(BlackInfo.WECHAT_NOT_INSTALLED)
                false
            }
        } catch (e: Exception) {
            KLog.e("WeChatInstallShield 检测异常，允许广告", e)
            true
        }
    }
}

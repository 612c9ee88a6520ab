/*
 * Decides VIP status with a channel-specific rule and passes buy-dialog requests to a handler
 * registered elsewhere. isVip checks audit mode, then the whitelist, then, on this channel, a
 * locally stored expiry time; otherwise it defers to BasicUtil.isVIP.
 */
package com.model.change.voice.utils

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.sp.spGetLong

/**
 * 华为渠道相关工具方法
 */
object HuaweiChannelHelper {
    
    // 华为渠道 VIP 过期时间 sp key
    private const val KEY_HUAWEI_AD_VIP_EXPIRE_TIME = "sp_constant_version_1.KEY_HUAWEI_AD_VIP_EXPIRE_TIME"
    
    // 购买弹窗回调
    private var buyHandler: ((FragmentActivity) -> Unit)? = null
    
    /**
     * 判断是否为华为渠道
     */
    fun isHuaweiChannel(): Boolean {
        return AppConfig.channel == "huawei"
    }
    
    /**
     * 判断华为渠道VIP是否有效（基于过期时间）
     */
    fun isHuaweiVipValid(): Boolean {
        // A missing key reads as 0, so no stored expiry means not valid. The comparison is strict:
        // with an expiry of 1000, now 999 gives true and now 1000 gives false.
        val expireTime = spGetLong(KEY_HUAWEI_AD_VIP_EXPIRE_TIME, 0L)
        return System.currentTimeMillis() < expireTime
    }
    
    /**
     * 判断是否为 VIP（华为渠道使用本地过期时间判断）
     */
    fun isVip(): Boolean {
        // 优先级1：审核模式
        if (BasicUtil.isAudit()) {
            return true
        }
        
        // 优先级2：白名单
        if (BasicUtil.isInWriteList()) {
            return true
        }
        
        // 优先级3：华为渠道特殊逻辑
        if (isHuaweiChannel()) {
            // On this channel BasicUtil.isVIP is never consulted, even when the stored expiry has
            // passed.
            return isHuaweiVipValid()
        }
        
        // 优先级4：普通渠道正常判断
        return BasicUtil.isVIP()
    }
    
    /**
     * 设置购买弹窗回调
     */
    fun setBuyHandler(handler: (FragmentActivity) -> Unit) {
        // Only one handler is kept; a later call replaces it.
        buyHandler = handler
    }
    
    /**
     * 显示购买弹窗
     */
    fun showBuyDialog(activity: FragmentActivity) {
        // Nothing happens if no handler has been set.
        buyHandler?.invoke(activity)
    }
}

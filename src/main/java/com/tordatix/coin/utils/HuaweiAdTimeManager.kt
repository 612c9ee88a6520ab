/*
 * Keeps time state for the "huawei" channel as preference values: an install time stored as a
 * wall-clock and elapsedRealtime pair, a sticky tamper flag, and an ad-reward expiry timestamp.
 * initInstallTime records the pair on first run and checks it for clock rollback on later runs.
 * shouldShowPayment returns false until that install time exists. isVip combines audit mode, the
 * reward expiry and BasicUtil.isVIP().
 */
package com.tordatix.coin.utils

import android.os.SystemClock
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.sp.spPutLong

/**
 * 华为渠道广告时间管理
 * - 时长在 SP 中存储
 * - 安装时间防篡改：系统时间 vs elapsedRealtime 对比，检测回拨
 */
object HuaweiAdTimeManager {

    /**
     * Each watched ad adds 3,600,000 ms.
     */
    private const val AD_REWARD_TIME_MS = 60 * 60 * 1000L   // 观看1个广告奖励 1 小时
    /** 安装时间防篡改：系统时间回拨容差 1 分钟 */
    private const val TIME_TOLERANCE_MS = 60 * 1000L
    /** 华为渠道：安装满几天后才显示支付页 */
    private const val INSTALL_DAYS_FOR_PAYMENT = 3
    private const val MS_PER_DAY = 24 * 60 * 60 * 1000L

    /**
     * Compares how far the wall clock and elapsedRealtime have moved since install. For example,
     * if elapsed advanced 172,800,000 ms but the wall clock only 100,000,000 ms, the difference of
     * -72,800,000 is below -60,000, so the flag is set. Nothing here ever clears it.
     */
    private fun checkTimeTampered() {
        if (spGetBoolean("sp_constant_version_1.KEY_HUAWEI_TIME_TAMPERED", false)) return
        val installed = spGetLong("sp_constant_version_1.KEY_HUAWEI_INSTALL_TIME", 0L)
        val installElapsed = spGetLong("sp_constant_version_1.KEY_HUAWEI_INSTALL_ELAPSED_TIME", 0L)
        if (installed == 0L || installElapsed == 0L) return

        val nowTime = System.currentTimeMillis()
        val nowElapsed = SystemClock.elapsedRealtime()
        val deltaTime = nowTime - installed
        val deltaElapsed = nowElapsed - installElapsed

        // elapsedRealtime restarts at boot, so a negative delta means a reboot. The elapsed base
        // is moved to now while the wall base stays, which can only make later differences larger,
        // never trigger the flag.
        if (deltaElapsed < 0L) {
            spPutLong("sp_constant_version_1.KEY_HUAWEI_INSTALL_ELAPSED_TIME", nowElapsed)

            return
        }

        if (deltaTime - deltaElapsed < -TIME_TOLERANCE_MS) {
            spPutBoolean("sp_constant_version_1.KEY_HUAWEI_TIME_TAMPERED", true)
        }
    }

    fun isHuaweiChannel(): Boolean = AppConfig.channel == "huawei"

    /**
     * 判断是否为 VIP
     * - 华为渠道：广告奖励未过期 或 基类 isVIP()
     * - 其他渠道：仅 BasicUtil.isVIP()
     */
    fun isVip(): Boolean =
        if (BasicUtil.isAudit()) true
        else if (isHuaweiChannel()) isVipValid() || BasicUtil.isVIP()
        else BasicUtil.isVIP()

    /**
     * 初始化安装时间（仅华为渠道）
     * 首次调用会存储当前时间
     */
    fun initInstallTime() {
        // Other channels never store times, so the tamper check never runs for them.
        if (!isHuaweiChannel()) return
        val installTime = spGetLong("sp_constant_version_1.KEY_HUAWEI_INSTALL_TIME", 0L)
        // Only the first call saves both clocks; every later call runs the tamper check instead.
        if (installTime == 0L) {
            spPutLong("sp_constant_version_1.KEY_HUAWEI_INSTALL_TIME", System.currentTimeMillis())
            spPutLong("sp_constant_version_1.KEY_HUAWEI_INSTALL_ELAPSED_TIME", SystemClock.elapsedRealtime())
        } else {
            checkTimeTampered()
        }
    }

    /**
     * 是否应显示支付页（华为渠道）
     * - 非华为：始终显示
     * - 华为：防篡改为 true 时不显示；否则安装满 [INSTALL_DAYS_FOR_PAYMENT] 天后才显示
     */
    fun shouldShowPayment(): Boolean {
        if (!isHuaweiChannel()) return true
        if (spGetBoolean("sp_constant_version_1.KEY_HUAWEI_TIME_TAMPERED", false)) return false
        val installTime = spGetLong("sp_constant_version_1.KEY_HUAWEI_INSTALL_TIME", 0L)
        // Without a stored install time, payment stays hidden.
        if (installTime == 0L) return false
        val elapsed = System.currentTimeMillis() - installTime
        // Integer division rounds down: 2 days 23 hours gives 2, which is false; exactly 3 days
        // gives true.
        return elapsed / MS_PER_DAY >= INSTALL_DAYS_FOR_PAYMENT
    }

    /**
     * 华为渠道下看完广告后增加 1 小时，并存储到 SP
     */
    fun addTimeAfterWatchAd() {
        val now = System.currentTimeMillis()
        // Extends from the later of the stored expiry and now. With 20 minutes left the new expiry
        // is now plus 80 minutes; if already expired, it is now plus 60. There is no channel
        // check.
        val expireTime = spGetLong("sp_constant_version_1.KEY_HUAWEI_AD_VIP_EXPIRE_TIME", 0L)
            .let { if (it > now) it else now }
        spPutLong("sp_constant_version_1.KEY_HUAWEI_AD_VIP_EXPIRE_TIME", expireTime + AD_REWARD_TIME_MS)

    }

    /** 华为渠道广告时长剩余（未过期返回 true） */
    fun isVipValid(): Boolean {
        val expireTime = spGetLong("sp_constant_version_1.KEY_HUAWEI_AD_VIP_EXPIRE_TIME", 0L)
        return System.currentTimeMillis() < expireTime
    }

    /** 获取剩余时长（毫秒），已过期返回 0 */
    fun getRemainingTimeMs(): Long {
        val expireTime = spGetLong("sp_constant_version_1.KEY_HUAWEI_AD_VIP_EXPIRE_TIME", 0L)
        val remaining = expireTime - System.currentTimeMillis()
        return if (remaining > 0) remaining else 0L
    }

    /** 获取剩余时长（格式化：分/秒），已过期返回 "已过期" */
    fun getRemainingTimeText(): String {
        val ms = getRemainingTimeMs()
        if (ms <= 0) return "已过期"
        val totalSecs = ms / 1000
        // Minutes are truncated: 90,500 ms becomes 90 s and shows "1分钟"; 59,999 ms shows "59秒";
        // under one second shows "0秒".
        val mins = (totalSecs / 60).toInt()
        val secs = (totalSecs % 60).toInt()

        return if (mins > 0) "$mins" + "分钟" else "$secs"+"秒"
    }

    fun clearTime(){
        // Setting the expiry to 0 makes isVipValid false and the remaining time 0.
        spPutLong("sp_constant_version_1.KEY_HUAWEI_AD_VIP_EXPIRE_TIME",0L)
    }

}

package com.tordatix.base.view.act.main

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.RequiresApi
import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.CollectUtil
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.utils.UserInfoUtil
import com.tordatix.base.view.act.VpnAct
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.http.interceptor.ProxyCheckInterceptor
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.runUIThread
import com.tordatix.utils.security.SignChecker
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * 主页面基类
 */
abstract class BaseMainAct : BaseAct() {

    // 已按过一次返回键，再按一次即退出
    private var isExit = false

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupDynamicShortcuts() {
        // 纯净包不生效
        if (BasicUtil.isPure()) return
        // 远程未开启，不注册
        if (!BasicUtil.isEnableCommonConfigWithKey("common_uninstall")) {
            KLog.i("远程未开启假卸载，不注册快捷方式")
            return
        }

        // 获取 SplashAct 类
        val splashAct = AppConfig.splashCls ?: return

        // 获取 ShortcutManager 实例
        val shortcutManager = getSystemService(ShortcutManager::class.java)
        if (shortcutManager == null || !shortcutManager.isRequestPinShortcutSupported) return

        // 创建一个 Intent 用于启动 SplashAct，并携带卸载标识
        val intent = Intent(this, splashAct).apply {
            action = Intent.ACTION_VIEW
            putExtra("INTENT_UNINSTALL", true) // 添加卸载标识
        }

        // 创建快捷方式信息
        val shortcut = ShortcutInfo.Builder(this, "id_setting")
            .setShortLabel("卸载")
            .setLongLabel("卸载")
            .setIntent(intent)
            .build()

        // 添加动态快捷方式
        try {
            shortcutManager.dynamicShortcuts = listOf(shortcut)
        } catch (e: Exception) {
            KLog.e("添加失败:$e")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.i("BaseMainAct onCreate")

        // 首页打开
        EventCreateUtil.event(TrackingEvent.PAGE_MAIN_OPEN)

        // 签名检测不通过时仅打印日志
        if (!SignChecker.isValidApp(this)) {
            KLog.i("❌当前是非官方版本")
        }

        // 注册卸载快捷方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupDynamicShortcuts()
        }
        CollectUtil.onMainCreate()
    }

    /**
     * 1秒内连按两次返回退出应用
     * @param keyCode Int
     * @param event KeyEvent
     * @return Boolean
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                finish()
                exitProcess(0)
            }
            toast("再按一次退出")
            isExit = true
            runUIThread(1000) {
                isExit = false
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        MainScope().launch {
            BasicUtil.notifyUserInfo()
            UserInfoUtil.getUserDetailInfo()
        }


        val isConnect = ProxyCheckInterceptor.isVpnConnected(Utils.app)
        KLog.i("is VPN connected: $isConnect")
        if (isConnect) {
            startAct(VpnAct::class.java)
        }
    }


    /**
     * 是否插屏广告，默认为HOME页面
     * @return Boolean
     */
    override fun isAdInsertAd(): Boolean {
        return true
    }

    /**
     * 插屏非冷却时间, 默认为HOME页面
     * @return Boolean
     */
    override fun isAdInsertedNoDelay(): Boolean {
        return true
    }
}

/*
 * Sets up shared app behaviour after the inherited start-up: logging, screen-size adaptation, the
 * splash class, a background timer that reopens the splash as a hot start, and screenshot blocking
 * for each new activity outside audit mode. Because super.onCreate runs first, the plugin hooks,
 * create and InsertApp's interstitial observer all run before this setup.
 */
package com.tordatix.base.view.app

import android.content.Intent
import android.view.WindowManager
import com.garletro.http.plugin.HttpConfig
import com.garletro.http.plugin.HttpPlugin
import com.tordatix.base.config.AppConfig
import com.tordatix.base.config.AutoConfig
import com.tordatix.base.config.CustomBgConfig
import com.tordatix.base.config.LogInConfig
import com.tordatix.base.utils.AdUploadUtil
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.utils.BaseActManager
import com.tordatix.base.utils.BasicInUtil
import com.tordatix.base.utils.BasicUtil
import com.tordatix.basic.AppPlugin
import com.tordatix.log.KLog
import com.tordatix.utils.ActivityLifecycleListener
import com.tordatix.utils.isMainProcess
import com.tordatix.utils.startAct
import me.jessyan.autosize.AutoSizeConfig

/**
 * <pre>
 * 应用的配置
 * 插屏广告
 * 热启动逻辑
 * BaseUrl 每个应用请求地址都不一样
 * Splash 每个应用闪屏都不一样
 </pre> *
 */
abstract class BasicApp: InsertApp() {

    /**
     * Stamped in milliseconds when the app goes to the background and read when it returns to the
     * foreground.
     */
    private var inBackGroundTime = 0L //记录应用进入后台的时间

    /**
     * 基础请求地址
     */
    open fun getBaseUrl() = "https://api.app.example/"

    open fun getHttpConfig() = HttpConfig()

    open fun getAutoConfig() = AutoConfig()

    abstract fun getSplash():Class<*>

    abstract fun getLogInDto():LogInConfig

    abstract fun getCustomBgConfig():CustomBgConfig?

    open fun isSecure(): Boolean {
        // Returns true outside audit mode; secureCheck then blocks screenshots, so audit mode
        // leaves them allowed.
        KLog.i("当前是否是审核模式:"+BasicUtil.isAudit())
        return !BasicUtil.isAudit()
    }

    override fun onCreate() {
        super.onCreate()
        if (!isMainProcess(this)) return
        val autoConfig = getAutoConfig()
        KLog.init(isDebug = AppConfig.dev.isDebug)
        val splash = getSplash()
        AppConfig.splashCls = splash
        //设置适配
        if (autoConfig.enableAdapt){
            // The splash class is exempt from adaptation; design width and height are in dp.
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(autoConfig.width)
                .setDesignHeightInDp(autoConfig.height)
                .externalAdaptManager.addCancelAdaptOfActivity(splash)
            //按照宽向 进行适配
            AutoSizeConfig.getInstance().isBaseOnWidth = autoConfig.isBaseWidth
        }
        // registerBack and secureCheck only add listeners; they act on later activity events.
        registerBack()
        secureCheck()
        AdUploadUtil.registerAd()
        AppConfig.logInConfig = getLogInDto()
        AppConfig.customBgConfig = getCustomBgConfig()
    }

    override fun addPlugin(plugins: MutableList<AppPlugin>) {
        // Called from BaseApp's constructor through addPlugin, so getBaseUrl and getHttpConfig run
        // before onCreate.
        plugins.add(HttpPlugin(getBaseUrl(),getHttpConfig(),AppConfig.dev.isDebug){
            BasicInUtil.addToken()
        })
    }

    //注册回来 回调
    private fun registerBack(){
        //监听应用前后台切换
        this.registerActivityLifecycleCallbacks(ActivityLifecycleListener {
            //true 表示应用处于后台
            AppStatus.appLife.value = it
            KLog.i("app 当前是否处于后台:$it")
            if (it){
                this.inBackGroundTime = System.currentTimeMillis()
            }else{
                //未同意隐私协议 不处理
                if (!AppStatus.isAgree())return@ActivityLifecycleListener
                //纯净模式 不触发热启动
                if (BasicUtil.isPure()){
                    KLog.i("不用在热启动了")
                    return@ActivityLifecycleListener
                }
                //根据时间 触发热启动
                val time = System.currentTimeMillis()-this.inBackGroundTime
                // Example: with backTime 30000, a 45000 ms stay in the background reopens the
                // splash, while 10000 ms does nothing.
                if (time>=AppConfig.backTime){
                    KLog.i("在后台超过 ${AppConfig.backTime}ms 热启动")
                    if (BasicUtil.isPure())return@ActivityLifecycleListener
                    //在后台时间足够 触发热启动
                    startAct(getSplash()) {
                        // NEW_TASK allows starting from the application context; SINGLE_TOP reuses
                        // a splash already on top, and host.start marks this launch as the hot
                        // start for the splash.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("host.start", true)
                    }
                }
            }
        })
    }

    private fun secureCheck(){
        BaseActManager.observerCreate.add {
            //不处理开屏界面
            if (it::class.java == getSplash()){
                KLog.i("启动页面 可以截图")
                return@add
            }
            //非审核模式 不允许截图
            val secure=isSecure()
            KLog.i("act Name: ${it::class.java} secure:$secure")
            if (secure){
                //不允许截图
                KLog.i("禁止截图")
                // FLAG_SECURE blocks screenshots and screen recording of the window.
                it.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}

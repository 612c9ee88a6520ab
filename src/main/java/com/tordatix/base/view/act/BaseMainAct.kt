/*
 * Serves as the base main screen: it turns shared ad signals into one-shot interstitial hooks,
 * shows a draggable floating no-ad icon, handles double-back exit and publishes an uninstall
 * shortcut. Observers on CommonShareVM's two LiveData flags set private booleans. onResume
 * consumes each flag once, resets its LiveData to false and calls the matching open hook. A
 * lifecycle callback, registered in onCreate and removed in onDestroy, raises the return-to-main
 * flag when another activity is created. Each onResume also adds or removes the icon layer inside
 * the root FrameLayout.
 */
package com.tordatix.base.view.act

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding

import com.tordatix.base.BaseViewModel
import com.tordatix.base.config.AppConfig
import com.tordatix.base.config.NoAdConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.base.view.act.splash.BaseSplashAct
import com.tordatix.base.view.vm.CommonShareVM
import com.tordatix.log.KLog
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import com.tordatix.utils.VibratorUtil
import kotlin.system.exitProcess

//主界面
abstract class BaseMainAct<VB : ViewDataBinding, VM : BaseViewModel> :
    BaseMVVMActivity<VB, VM>() {

    //启动广告是从热启动过来 展示插屏
    private var isAdInsertFromHot = false

    //返回主界面 展示插屏
    private var isAdInsertOtherActFrom = false

    /**
     * The first back press sets this and a delayed block clears it; a second press while it is
     * still set exits the process.
     */
    private var isExit = false//是否在退出中

    //注册应用生命周期回调
    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Runs for activities created anywhere in the app while this screen is registered. Splash
        // screens, the named ad SDK activity and their subclasses are skipped, so only other
        // screens mark a later return to main.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val hasSplashCls = activity::class.java.isSubclassOf(BaseSplashAct::class.java)
            // Matched by class name along the superclass chain, so the SDK class is never
            // referenced directly.
            val hasDoujinId = activity::class.java.isSubclassOf("com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity")
            if (!hasSplashCls && !hasDoujinId){
                CommonShareVM.adInsertOtherActFrom.value = true
            }
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

    }

    //沿父类链查找是否为指定类
    private fun Class<*>.isSubclassOf(superClass: Class<*>): Boolean {
        // Walks from this class up through superclass until null, so a class two levels below the
        // target still matches.
        var current: Class<*>? = this
        while (current != null) {
            if (current == superClass) {
                return true
            }
            current = current.superclass
        }
        return false
    }

    //沿父类链查找类名是否在给定列表中
    private fun Class<*>.isSubclassOf(vararg classNames: String): Boolean {
        var current: Class<*>? = this
        while (current != null) {
            // Compares each ancestor's fully qualified name against every given name.
            if (classNames.contains(current.name)) {
                return true
            }
            current = current.superclass
        }
        return false
    }


    /**
     * 是否显示更新
     */
    open fun getShowUpdate(): Boolean {
        // Defaults to true; subclasses return false to turn off showing updates.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.i("BaseMainAct onCreate")
        registerAdInsertFromHot()
        registerAdInsertFromOtherResume()
        // The anonymous callback holds this activity, so onDestroy must unregister it from the
        // application.
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // ShortcutManager exists only from API 26, which matches the RequiresApi on
        // setupDynamicShortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupDynamicShortcuts()
        }
    }

    override fun onDestroy() {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        super.onDestroy()
    }

    /**
     * 启动广告是从热启动过来 展示插屏
     */
    private fun registerAdInsertFromHot() {
        // This activity is the owner, so values arrive only while it is active. False values never
        // clear the local flag; only the resume consumer does.
        CommonShareVM.adInsertFromHot.observe(this) {
            KLog.i("热启动插屏:$it")
            if (it) {
                isAdInsertFromHot = true
            }
        }
    }

    /**
     * 其他界面返回主界面 展示插屏
     */
    private fun registerAdInsertFromOtherResume() {
        CommonShareVM.adInsertOtherActFrom.observe(this) {
            KLog.i("其他界面返回主界面展示插屏:$it")
            if (it) {
                isAdInsertOtherActFrom = true
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed here (returns true), so the default finish-on-back never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                finish()
                exitProcess(0)
            } else {
                toast("再按一次退出")
                isExit = true
                // The block clears the flag again, and 1000 is passed as its delay; a second press
                // exits only while the flag is still set.
                runUIThread(1000) {
                    isExit = false
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // When both flags are set on the same resume, the hot-start hook runs before the
        // return-from-other-screen hook.
        adFromHotResume()
        adFromOtherActResume()
        addNoAd()
    }

    /**
     * 热启动 回到此界面
     * 尝试展示插屏
     */
    private fun adFromHotResume() {
        if (isAdInsertFromHot) {
            // The local flag and the shared LiveData are both reset before the hook, so each
            // signal triggers the hook only once.
            isAdInsertFromHot = false
            CommonShareVM.adInsertFromHot.value = false
            onAdInsertFromHot()
        }
    }

    /**
     * 其他界面 回到此界面
     * 尝试展示插屏
     */
    private fun adFromOtherActResume() {
        if (isAdInsertOtherActFrom) {
            isAdInsertOtherActFrom = false
            CommonShareVM.adInsertOtherActFrom.value = false
            onAdInsertFromOtherActResume()
        }
    }

    private fun addNoAd() {
        //添加免广图标
        if (BasicUtil.isPure().not() && BasicUtil.isCommonSusAdClose()) {
            KLog.i("展示悬浮免广告")
            addDynamicView()
        } else {
            removeDynamicView()
        }
    }

    private fun addDynamicView() {
        val rootView = binding.root as ViewGroup

        // The icon layer is laid over the screen as a full-size child and needs a FrameLayout
        // root; any other ViewGroup root throws here.
        if (rootView !is FrameLayout) {
            throw Throwable("主界面根实图一定要是 FrameLayout")
        } else {
            // Looked up by tag 0, the same value as NO_AD_IMAGE_TAG, so an existing icon layer is
            // not added twice.
            val viewFlag = 0
            val existView: FrameLayout? =
                rootView.findViewWithTag(viewFlag)
            if (existView != null) {
                return
            }
        }
        val config = getNoAdImageRes()
        val imageView = AppCompatImageView(this).apply {
            setImageResource(config.res)
            layoutParams = ViewGroup.LayoutParams(config.width, config.height)
        }

        // A full-size wrapper tagged for lookup; the icon sits in its bottom-end corner.
        val outView = FrameLayout(this).apply {
            tag = NO_AD_IMAGE_TAG
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(imageView)
        }

        // The cast works only because addView above replaced the plain LayoutParams with
        // FrameLayout.LayoutParams. Moving it before addView would throw ClassCastException.
        val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        layoutParams.marginStart = config.marginStart
        layoutParams.bottomMargin = config.bottomMargin
        imageView.layoutParams = layoutParams
        setNoAdViewAnim(imageView)
        rootView.addView(outView)
    }

    //移除免广图标
    private fun removeDynamicView() {
        val rootView = binding.root as ViewGroup
        if (rootView !is FrameLayout) {
            throw Throwable("主界面根实图一定要是 FrameLayout")
        } else {
            val dynamicView: FrameLayout? =
                rootView.findViewWithTag(NO_AD_IMAGE_TAG)
            if (dynamicView != null) {
                rootView.removeView(dynamicView)
            }
        }
    }


    private fun setNoAdViewAnim(noAdView: View) {
        noAdView.setOnTouchListener(object : View.OnTouchListener {
            // dX and dY hold the offset between the view's position and the finger's raw screen
            // position, so the view follows the finger without jumping.
            private var dX = 0f
            private var dY = 0f
            private var lastAction = 0
            private var downTime: Long = 0//按下时的时间
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        dX = view.x - event.rawX
                        dY = view.y - event.rawY
                        lastAction = MotionEvent.ACTION_DOWN
                        downTime = System.currentTimeMillis()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        view.y = event.rawY + dY
                        view.x = event.rawX + dX
                        lastAction = MotionEvent.ACTION_MOVE
                    }

                    MotionEvent.ACTION_UP -> {
                        // Presses shorter than 200 ms count as a click even if the finger moved;
                        // longer ones snap to the nearer side.
                        val time = System.currentTimeMillis() - downTime
                        if (time < 200) {//说明是单击事件
                            clickNoAdView()
                        } else {
                            val parent = view.parent as View
                            val parentWidth = parent.width
                            // Example: parent width 1080, view width 120, x 300 gives a centre of
                            // 360, below 540, so x animates to 0. At x 700 the centre is 760, so x
                            // goes to 1080-120 = 960.
                            val newX =
                                if (view.x + view.width / 2 < parentWidth / 2) 0f else parentWidth - view.width.toFloat()
                            view.animate()
                                .x(newX)
                                .setDuration(300)
                                .start()
                        }
                    }

                    else -> return false
                }
                // Requests a redraw on the next animation frame after the position changes.
                ViewCompat.postInvalidateOnAnimation(view)
                return true
            }
        })
    }

    /**
     * The default tap reaction only vibrates; override it to act on the tap.
     */
    open fun clickNoAdView() {
        VibratorUtil.vibrate()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupDynamicShortcuts() {
        // Pure mode publishes no uninstall shortcut.
        if (BasicUtil.isPure()) {
            return
        }

        val shortcutManager = getSystemService(ShortcutManager::class.java)
        // The shortcut is set only when the manager exists and the launcher supports pinned
        // shortcuts.
        if (shortcutManager!= null && shortcutManager.isRequestPinShortcutSupported) {
            val shortcutIntent = Intent(
                this,
                AppConfig.splashCls
            ).apply {
                action = Intent.ACTION_VIEW
                // The splash screen receives this extra as true when it is opened from the
                // shortcut.
                putExtra("INTENT_UNINSTALL", true)
            }

            // 创建快捷方式信息
            val shortcut = ShortcutInfo.Builder(this, "id_setting")
                .setShortLabel("卸载")
                .setLongLabel("卸载")
                .setIntent(shortcutIntent)
                .build()

            try {
                // Replaces all of the app's dynamic shortcuts with this single one; any failure is
                // only logged.
                shortcutManager.setDynamicShortcuts(listOf(shortcut))
            } catch (e: Exception) {
                KLog.e("添加失败:$e")
            }
        }
    }

    //启动广告是从热启动过来 展示插屏
    open fun onAdInsertFromHot() {}

    //返回主界面 展示插屏
    open fun onAdInsertFromOtherActResume() {}

    companion object {
        /**
         * The tag of the icon layer, which removeDynamicView uses to find it.
         */
        const val NO_AD_IMAGE_TAG = 0
    }

    /**
     * Override to supply the icon's image, size and margins; the default uses NoAdConfig's
     * defaults.
     */
    open fun getNoAdImageRes(): NoAdConfig =
        NoAdConfig()


}

/*
 * Gates the voice-changing floating window and loads the home tab list. Access runs as a chain:
 * VIP check, then login, then the record-audio permission, then the overlay permission, and
 * finally the service start. The permission callbacks re-enter the same chain. Both function
 * properties must be assigned by the host before any public method runs. The tab request runs on
 * the IO dispatcher and hands a non-null result back to the caller's callback.
 */
package com.tordatix.coin.vm

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.model.change.voice.service.FloatingWindowService
import com.model.change.voice.utils.HuaweiChannelHelper
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.coin.bean.tab.TabBean
import com.tordatix.coin.utils.HuaweiAdTimeManager
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.Request
import com.tordatix.log.KLog
import com.tordatix.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.OnPermissionCallback
import permissions.XXPermissions
import interceptor.PermissionInterceptor
import okhttp3.ResponseBody
import reflect.JsonTypeToken
import retrofit2.Response

class HomeVM : BaseViewModel() {

    /**
     * Resolved again on every use, so the current host activity is used. Because it is lateinit,
     * calling any method before it is assigned throws.
     */
    lateinit var actionAct:()-> FragmentActivity
    /**
     * Called in place of opening the window when a VIP user is not logged in.
     */
    lateinit var actionLogin:()-> Unit

    /**
     * 检查录音权限
     */
    private fun checkRecordPermission(): Boolean {
        val permission = Manifest.permission.RECORD_AUDIO
        // Only an explicit grant counts. A denied state returns false and sends showFloatingWindow
        // into the request flow.
        return ContextCompat.checkSelfPermission(actionAct(), permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestOverlayPermission() {
        toast("需要悬浮窗权限来开启悬浮窗功能")
        // Opens the system overlay settings page for this package through the "package:" URI. This
        // path never starts the service, so the user has to trigger access again after granting.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + actionAct().packageName)
        )
        // Needed so the settings activity can be launched from a non-activity task context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        actionAct().startActivity(intent)
    }

    /**
     * 申请录音权限并开启功能
     */
    private fun requestRecordPermission() {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.RECORD_AUDIO)
        // Requests only RECORD_AUDIO. The interceptor shows the rationale text before the system
        // prompt appears.
        XXPermissions.with(actionAct())
            .permission(permissions)
            .interceptor(PermissionInterceptor("需要录音权限来获取语音识别功能"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {

                    if (allGranted) {
                        // 检查悬浮窗权限
                        if (!Settings.canDrawOverlays(actionAct())) {
                            requestOverlayPermission()
                        } else {
                            startFloatingWindowService()
                        }
                    } else {
                        toast("获取部分权限成功，但部分权限未正常授予")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // When the user has chosen not to be asked again, no system prompt appears, so
                    // the user is sent to the app's permission settings instead.
                    if (doNotAskAgain) {
                        toast("录音权限被永久拒绝，请手动授予权限")
                        XXPermissions.startPermissionActivity(actionAct(), permissions)
                    } else {
                        toast("录音权限被拒绝，无法使用悬浮窗功能")
                    }
                }
            })
    }

    /**
     * 显示悬浮窗
     */
    private fun showFloatingWindow() {
        // Audio is checked before overlay. A missing audio grant returns early, and its callback
        // continues to the overlay step.
        if (!checkRecordPermission()) {
            requestRecordPermission()
            return
        }
        if (!Settings.canDrawOverlays(actionAct())) {
            requestOverlayPermission()
        } else {
            startFloatingWindowService()
        }
    }

    /**
     * 启动悬浮窗服务
     */
    private fun startFloatingWindowService() {
        try {
            // Any exception from starting the service is caught and shown as a toast with its
            // message, so the caller never sees it.
            val serviceIntent = Intent(actionAct(), FloatingWindowService::class.java)
            actionAct().startService(serviceIntent)
            toast("悬浮窗已开启，点击语音按钮开始变音")

        } catch (e: Exception) {
            toast("启动悬浮窗失败：" + e.message)
        }
    }

    /**
     * 使用功能
     */
    fun clickAccess() {
        // Non-VIP users get the purchase dialog whatever their login state. Only VIP users are
        // asked to log in.
        if (HuaweiAdTimeManager.isVip()) {
            if(!BasicUtil.isLogin()){
                actionLogin()
                return
            }

            showFloatingWindow()
        }else{
            HuaweiChannelHelper.showBuyDialog(actionAct())
        }
    }

    /**
     * 标签类型
     */
    fun getTab(action:(List<TabBean>)->Unit) {
        // Launched in viewModelScope, so the request is cancelled when this view model is cleared.
        viewModelScope.launch {
            val request: Request = HttpUtils.get("change-voice/client/tab").addCommonHeard()
            // Network, null-body and parse errors all end up in onFailure instead of crashing the
            // coroutine.
            val responseResult = runCatching {
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        val execute = request.execute(getCoreService())
                        // A missing body is thrown as a Throwable, which makes it a failure.
                        val responseBody = (execute as Response<ResponseBody>).body() ?: throw Throwable("request body is null")
                        when (BaseResponse::class.java.name) {
                            String::class.java.name -> {
                                responseBody.string() as BaseResponse<List<TabBean>>
                            }
                            else -> {
                                // The anonymous type token keeps the generic List<TabBean> type,
                                // so Gson builds TabBean items rather than plain maps.
                                HttpManager.gson.fromJson<BaseResponse<List<TabBean>>>(
                                    responseBody.string(),
                                    object : JsonTypeToken<BaseResponse<List<TabBean>>>() {}.type
                                )
                            }
                        }
                    }
                    request.setDeferred(deferred)
                    val result:BaseResponse<List<TabBean>> = deferred.await()
                    result
                }
            }
            responseResult.onSuccess {
                // viewModelScope resumes on the main thread, so the callback runs there. A null
                // result skips the callback entirely.
                it.result?.apply(action)
            }
            // Failures are only logged and the callback is never invoked, so callers receive
            // nothing rather than an empty list.
            responseResult.onFailure { KLog.i("failed:${it}") }
        }
    }
}

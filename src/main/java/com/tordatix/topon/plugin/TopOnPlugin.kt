/*
 * Supplies the app-plugin hooks for the ad SDK. Nothing runs before the privacy step. Once that
 * step is passed, afterPrivacy builds a list of the SDK's stub and download activity classes and
 * hands it to the caller's action. It then starts TopOnManager with the channel, debug flag and
 * config given to the constructor. The action runs first, so whatever it does with the classes is
 * done before the SDK starts.
 */
package com.tordatix.topon.plugin

import android.app.Application
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.tordatix.basic.AppPlugin
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.config.TopOnConfig

/**
 * TopOn 广告插件
 * @property channel String
 * @property isDebug Boolean
 * @property config TopOnConfig
 * @property action Function1<List<Class<*>>, Unit>
 */
class TopOnPlugin(
    private var channel: String,
    private var isDebug: Boolean,
    private var config: TopOnConfig,
    private var action: (List<Class<*>>) -> Unit
) : AppPlugin {

    /**
     * This tag is not read anywhere in this class.
     */
    companion object {
        private const val TAG = "TopOnPlugin"
    }

    override fun afterPrivacy(application: Application) {
        // The list holds thirteen activity classes from the SDK's stub, compliance and download
        // packages. It is rebuilt on every call, and what happens to it is up to the caller's
        // action.
        val activityClass: List<Class<*>> = ArrayList<Class<*>>().apply {
            //TopOn必须声明
            add(Stub_Activity::class.java)
            add(Stub_SingleTask_Activity::class.java)
            add(Stub_SingleTask_Activity_T::class.java)
            add(Stub_Standard_Activity::class.java)
            add(Stub_Standard_Activity_T::class.java)
            add(Stub_Standard_Landscape_Activity::class.java)
            add(Stub_Standard_Portrait_Activity::class.java)
            add(AppPrivacyPolicyActivity::class.java)
            add(AppDetailInfoActivity::class.java)
            add(TTDelegateActivity::class.java)
            add(JumpKllkActivity::class.java)
            add(DownloadTaskDeleteActivity::class.java)
            add(JumpUnknownSourceActivity::class.java)
        }
        // The action is called synchronously, before the SDK starts. If it throws,
        // TopOnManager.init is never reached.
        action(activityClass)

        val appId = "YOUR_TOPON_APP_ID"
        // The channel, debug flag and config are passed through exactly as the constructor
        // received them.
        TopOnManager.init(application, config, appId, channel, isDebug)
    }

    /**
     * Left empty, so no SDK work happens before the privacy step.
     */
    override fun beforePrivacy(application: Application) {

    }


}

// Plain stand-ins for the ad-network activities that TopOn has the app declare (not the real screens):
// TopOnPlugin hands these classes to the host; started, each one just closes.
package com.ss.android.socialbase.appdownloader.view

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity

class DownloadTaskDeleteActivity : Stub_Activity()
class JumpUnknownSourceActivity : Stub_Activity()

// Plain stand-ins for the ad-network activities that TopOn has the app declare (not the real screens):
// TopOnPlugin hands these classes to the host; started, each one just closes.
package com.ss.android.downloadlib.addownload.compliance

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity

class AppPrivacyPolicyActivity : Stub_Activity()
class AppDetailInfoActivity : Stub_Activity()

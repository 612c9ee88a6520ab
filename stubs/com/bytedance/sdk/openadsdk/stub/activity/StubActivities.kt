// Plain stand-ins for the ad-network activities that TopOn has the app declare (not the real screens):
// TopOnPlugin hands these classes to the host; started, each one just closes.
package com.bytedance.sdk.openadsdk.stub.activity

import android.app.Activity
import android.os.Bundle

open class Stub_Activity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}

class Stub_SingleTask_Activity : Stub_Activity()
class Stub_SingleTask_Activity_T : Stub_Activity()
class Stub_Standard_Activity : Stub_Activity()
class Stub_Standard_Activity_T : Stub_Activity()
class Stub_Standard_Landscape_Activity : Stub_Activity()
class Stub_Standard_Portrait_Activity : Stub_Activity()

// Name from a minified build: PictureSelector's permission-denied handler. It sends the user to the
// app's permission settings through the served PictureSelector's PermissionUtil.
package o00oooOO

import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.permissions.PermissionUtil

class ooOOO00O : OnPermissionDeniedListener {
    override fun onDenied(fragment: Fragment, permissionArray: Array<String>, requestCode: Int, call: OnCallbackListener<Boolean>) {
        PermissionUtil.goIntentSetting(fragment, requestCode)
        call.onCall(true)
    }
}

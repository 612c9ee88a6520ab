// Name from a minified build: PictureSelector's permission-description handler. While the system
// asks for a permission, a line on top of the picker says what it is for; it goes on dismiss.
package o00oooOO

import android.Manifest
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

class ooo0o : OnPermissionDescriptionListener {
    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        val root = fragment.view as? ViewGroup ?: return
        val text = TextView(root.context).apply {
            tag = TAG
            setBackgroundColor(Color.parseColor("#CC000000"))
            setTextColor(Color.WHITE)
            setPadding(40, 40, 40, 40)
            text = if (Manifest.permission.CAMERA in permissionArray) "相机权限：用于拍摄照片" else "存储权限：用于选择相册中的图片"
        }
        root.addView(text, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    override fun onDismiss(fragment: Fragment) {
        val root = fragment.view as? ViewGroup ?: return
        root.findViewWithTag<TextView>(TAG)?.let { root.removeView(it) }
    }

    private companion object {
        const val TAG = "permission_description"
    }
}

/*
 * Checks against the pblw context that the current process and uid hold every permission passed
 * in.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class g1 {

    /**
     * 检查是否有全部权限
     *
     * @param permissions 要检查的权限
     * @return true 有权限，false 表示未获取权限
     */
    public static boolean OooO00o(String... permissions) {
        try {
            Context context = pblw.OooO0O0().OooO00o();
            // Stops at the first permission not granted. An empty argument list returns true, and
            // a null context or any other error returns false.
            for (String permission : permissions) {
                // 0 is PackageManager.PERMISSION_GRANTED
                if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}

// Working replacement of XXPermissions' callback (under the package this project imports), written
// from the project's callers: the granted and the denied permissions of one request.
package permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions now held; allGranted is true when every requested one is. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions refused; doNotAskAgain when the system will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}

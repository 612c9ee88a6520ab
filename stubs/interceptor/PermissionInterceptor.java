// Working replacement of the permission-request interceptor this project imports, written from its
// callers: it carries the reason for a request and shows it to the user as the system asks.
package interceptor;

import android.app.Activity;
import android.widget.Toast;

import java.util.List;

public class PermissionInterceptor {
    private final String description;

    public PermissionInterceptor(String description) {
        this.description = description;
    }

    /** Called by XXPermissions just before it asks the system for the missing permissions. */
    public void onRequest(Activity activity, List<String> missing) {
        Toast.makeText(activity, description, Toast.LENGTH_LONG).show();
    }
}

/*
 * getBinder always returns null; no binder is ever created or held.
 */
package binder;

import android.os.IBinder;

public class BinderHolder {

    public IBinder getBinder() {
        return null;
    }
}

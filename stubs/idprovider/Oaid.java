// Plain stand-in for the device-id SDK's provider that DeviceIds calls, written from its callers:
// like the other id stand-ins here it gives no identifier and no tracking limit.
package idprovider;

import android.content.Context;

public final class Oaid {
    private Oaid() {}

    public static final class Holder {
        private Holder() {}

        public static final Oaid Provider = new Oaid();
    }

    public String getIdentifier(Context context, String type) {
        return null;
    }

    public boolean isLimited(Context context) {
        return false;
    }
}

/*
 * Looks up device identifiers through a shared provider, passing the application context and a
 * fixed key string such as AUID or DUID. A one-time init call reads the limit flag from the same
 * provider into shared static state and then marks the SDK initialized. Each getter checks that
 * flag first and throws a RuntimeException if init has not run.
 */
package app.deviceids;

import idprovider.Oaid;
import idprovider.SdkState;

import android.content.Context;

public class DeviceIds {

    public static String getAuid(final Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // The key string alone selects which identifier the provider returns.
        return Oaid.Holder.Provider.getIdentifier(context.getApplicationContext(), "AUID");
    }

    /** Returns the limit flag read during {@link #init(Context)}. */
    public static boolean isAdTrackingLimited() {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SdkState.adTrackingLimited;
    }

    public static String getOuid(final Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return Oaid.Holder.Provider.getIdentifier(context.getApplicationContext(), "OUID");
    }

    public static String getGuid(final Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return Oaid.Holder.Provider.getIdentifier(context.getApplicationContext(), "GUID");
    }

    public static String getDuid(final Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return Oaid.Holder.Provider.getIdentifier(context.getApplicationContext(), "DUID");
    }

    /** Initial SDK . Call before any API calls will get exception */
    public static void init(Context context) {
        // The flag is read before initialized is set, so if this call throws, the SDK stays
        // uninitialized.
        SdkState.adTrackingLimited = Oaid.Holder.Provider.isLimited(context.getApplicationContext());
        SdkState.initialized = true;
    }
}

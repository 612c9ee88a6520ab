// Plain stand-in for the TopOn/AnyThink ad SDK (not the real service): ads report no fill unless a test calls ATSDK.setTestFill(true).
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ATSDK {
    private static boolean fill;

    /** Only a test calls this; no setting or run of the app turns ads on. */
    public static void setTestFill(boolean value) { fill = value; }

    public static boolean isFilled() { return fill; }

    /** Ad callbacks arrive later on the main thread, as from a network. */
    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static AdError noFill() { return new AdError("4001", "no fill (stand-in)"); }

    public static void init(Context context, String appId, String appKey) {}

    public static void start() {}

    public static void setNetworkLogDebug(boolean debug) {}

    public static void integrationChecking(Context context) {}

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo("stand-in");
    }

    public static void setPersonalizedAdStatus(int status) {}

    public static void setChannel(String channel) {}

    public static void initCustomMap(Map<String, Object> map) {}

    public static void initPlacementCustomMap(String placementId, Map<String, Object> map) {}
}

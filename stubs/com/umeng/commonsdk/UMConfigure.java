// Plain stand-in for UMeng analytics (not the real service): nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {}

    public static void preInit(Context context, String appKey, String channel) {}

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {}

    private static String oaid;

    /** The device's OAID service is not here either: the device's ANDROID_ID stands for it (else an id made once). */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (oaid == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            oaid = id != null ? id : UUID.randomUUID().toString();
        }
        listener.onGetOaid(oaid);
    }
}

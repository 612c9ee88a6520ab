/*
 * Packages one proxied call (target, reflected method, arguments) with its SdkCore and event
 * session, plus a Bundle of shared call metadata. On construction, addCommonBundle takes the given
 * bundle, or the target client's own data when none is given, and nests a fresh common bundle
 * inside it. That common bundle holds version info, the calling package, the kit name and an empty
 * time-recorder bundle. recordTime later walks from bundle to common bundle to time recorder to
 * store timestamps, logging rather than failing when any level is missing.
 */
package com.heytap.mspsdk.proxy;

import android.os.Bundle;

import com.heytap.mspsdk.core.MspEnvironment;
import com.heytap.mspsdk.core.SdkCore;
import com.heytap.mspsdk.event.EventSession;
import com.heytap.mspsdk.log.MspLog;
import com.ixtavio.process.bridge.client.BaseActivityClient;
import com.ixtavio.process.bridge.client.BaseProviderClient;
import com.ixtavio.process.bridge.client.BaseServiceClient;

import java.lang.reflect.Method;

public class InvokeRequest {
    public final Object target;
    public final Method method;
    public final Object[] args;
    public final SdkCore session;
    public Bundle bundle;
    public final EventSession listener;

    public Bundle getBundle() {
        return this.bundle;
    }

    /**
     * The passed bundle is changed in place rather than copied, and any common bundle already
     * under that key is replaced; the kit name is read from the outer bundle and may be null.
     */
    public Bundle addCommonBundle(Bundle bundle) {
        Bundle fetchClientData = bundle;
        if (fetchClientData == null) {
            fetchClientData = fetchClientData();
        }
        fetchClientData.putBundle("msp_sdk_common_bundle", createCommonBundle(fetchClientData.getString("msp_sdk_kit_name")));
        return fetchClientData;
    }

    /**
     * Stores wall-clock milliseconds under the key; every failure is logged and swallowed, so
     * timing never interrupts the call itself.
     */
    public void recordTime(String key) {
        try {
            Bundle timeRecorderBundle = getTimeRecorderBundle();
            if (timeRecorderBundle != null) {
                timeRecorderBundle.putLong(key, System.currentTimeMillis());
            } else {
                MspLog.e("InvokeRequest", "timeRecorderBundle is null");
            }
        } catch (Throwable th) {
            MspLog.e(th);
        }
    }

    /**
     * Only the three client base types supply data; any other target, including null, gets a new
     * empty Bundle.
     */
    public Bundle fetchClientData() {
        if (this.target instanceof BaseProviderClient) {
            return ((BaseProviderClient) this.target).getData();
        }
        if (this.target instanceof BaseServiceClient) {
            return ((BaseServiceClient) this.target).getData();
        }
        if (this.target instanceof BaseActivityClient) {
            return ((BaseActivityClient) this.target).getData();
        }
        return new Bundle();
    }

    /**
     * Returns null if the outer or common bundle is absent, logging the latter case.
     */
    public final Bundle getTimeRecorderBundle() {
        if (this.bundle == null) {
            return null;
        }
        Bundle bundle = this.bundle.getBundle("msp_sdk_common_bundle");
        if (bundle == null) {
            MspLog.e("InvokeRequest", "commBundle is null");
            return null;
        }
        Bundle bundle2 = bundle.getBundle("msp_sdk_ipc_time_recorder_bundle");
        if (bundle2 == null) {
            MspLog.e("InvokeRequest", "timeRecorderBundle is null");
        }
        return bundle2;
    }

    public final Bundle createCommonBundle(String kitName) {
        Bundle bundle = new Bundle();
        bundle.putInt("msp_sdk_version_code", 2000107);
        bundle.putString("msp_sdk_verison_name", "2.0.1.7");
        bundle.putString("msp_sdk_calling_pkg", MspEnvironment.getInstance().getContext().getPackageName());
        bundle.putString("msp_sdk_kit_name", kitName);
        bundle.putBundle("msp_sdk_ipc_time_recorder_bundle", new Bundle());
        return bundle;
    }

    public InvokeRequest(Object target, Method method, Object[] args, SdkCore sdkCore, Bundle bundle, EventSession eventSession) {
        this.target = target;
        this.method = method;
        this.args = args;
        this.session = sdkCore;
        this.listener = eventSession;
        // Must follow the target assignment, because fetchClientData reads this.target when bundle
        // is null.
        this.bundle = addCommonBundle(bundle);
    }
}

// Plain stand-in for the TopOn/AnyThink ad SDK (not the real service): ads report no fill unless a test calls ATSDK.setTestFill(true).
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private ATNativeNetworkListener listener;
    private NativeAd ad;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {}

    public void setAdListener(ATNativeNetworkListener listener) { this.listener = listener; }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}

    public void makeAdRequest() {
        ATSDK.post(() -> {
            if (ATSDK.isFilled()) ad = new NativeAd(placementId);
            if (listener == null) return;
            if (ad != null) listener.onNativeAdLoaded();
            else listener.onNativeAdLoadFail(ATSDK.noFill());
        });
    }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(ad != null); }

    /** Hands out the loaded ad once, as the SDK's cache does. */
    public NativeAd getNativeAd() {
        NativeAd result = ad;
        ad = null;
        return result;
    }
}

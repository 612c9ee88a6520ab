// Plain stand-in for the TopOn/AnyThink ad SDK (not the real service): ads report no fill unless a test calls ATSDK.setTestFill(true).
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/** A filled stand-in native ad: it draws nothing and reports its impression when prepared. */
public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;

    public NativeAd(String placementId) { info = new ATAdInfo(placementId, "native"); }

    public void setNativeEventListener(ATNativeEventListener listener) { eventListener = listener; }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {}

    public Object getAdMaterial() { return info; }

    public boolean isNativeExpress() { return false; }

    public void renderAdContainer(ViewGroup view, View selfRenderView) {}

    public void prepare(ViewGroup view, ATNativePrepareInfo prepareInfo) {
        ATSDK.post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(view instanceof ATNativeAdView ? (ATNativeAdView) view : null, info);
        });
    }

    public void onPause() {}

    public void onResume() {}

    public void destory() { eventListener = null; }
}

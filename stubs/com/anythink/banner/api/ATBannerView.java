// Plain stand-in for the TopOn/AnyThink ad SDK (not the real service): ads report no fill unless a test calls ATSDK.setTestFill(true).
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATSDK;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) { super(context); }

    public void setPlacementId(String placementId) { this.placementId = placementId; }

    public void setBannerAdListener(ATBannerListener listener) { this.listener = listener; }

    public void setLocalExtra(Map<String, Object> extra) {}

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}

    public void loadAd() {
        ATSDK.post(() -> {
            if (listener == null) return;
            if (!ATSDK.isFilled()) {
                listener.onBannerFailed(ATSDK.noFill());
                return;
            }
            ATAdInfo info = new ATAdInfo(placementId, "banner");
            listener.onBannerLoaded();
            listener.onBannerShow(info);
        });
    }

    public void destroy() { listener = null; }
}

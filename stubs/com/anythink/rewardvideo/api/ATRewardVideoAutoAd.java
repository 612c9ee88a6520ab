// Plain stand-in for the TopOn/AnyThink ad SDK (not the real service): ads report no fill unless a test calls ATSDK.setTestFill(true).
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAutoLoader;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAutoAd {
    private static final ATAutoLoader LOADER = new ATAutoLoader();

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        LOADER.setResult(new ATAutoLoader.Result() {
            @Override
            public void loaded(String placementId) { listener.onRewardVideoAutoLoaded(placementId); }

            @Override
            public void failed(String placementId, AdError error) { listener.onRewardVideoAutoLoadFail(placementId, error); }
        });
        for (String id : placementIds) LOADER.load(id);
    }

    public static void addPlacementId(String placementId) { LOADER.load(placementId); }

    public static void removePlacementId(String placementId) { LOADER.remove(placementId); }

    public static boolean isAdReady(String placementId) { return LOADER.isReady(placementId); }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (!LOADER.take(placementId)) return;
        LOADER.load(placementId); // as the auto-loading SDK does, the next ad loads once one is taken for showing
        ATAdInfo info = new ATAdInfo(placementId, "reward");
        if (listener == null) return;
        ATSDK.post(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}

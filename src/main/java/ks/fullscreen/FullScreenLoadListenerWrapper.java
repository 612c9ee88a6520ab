/*
 * Receives full screen video load results for one posId and hands the app's listener new lists of
 * FullScreenVideoAdWrapper instances, so interaction listeners set on those ads later get wrapped
 * too. onFullScreenVideoResult calls s0.h before forwarding, and onError passes through unchanged.
 */
package ks.fullscreen;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.vivo.mobilead.util.s0;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: forwards full screen video load results with each ad wrapped
 */
public class FullScreenLoadListenerWrapper implements KsLoadManager.FullScreenVideoAdListener {
    public KsLoadManager.FullScreenVideoAdListener listener;
    public String posId;

    public FullScreenLoadListenerWrapper(KsLoadManager.FullScreenVideoAdListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * Builds a fresh list instead of editing the input. Null or empty input yields an empty list,
     * and two ads in give two wrappers that share this posId.
     */
    public final ArrayList<KsFullScreenVideoAd> wrapAds(List<KsFullScreenVideoAd> vms) {
        ArrayList<KsFullScreenVideoAd> ads = new ArrayList<>();
        if (vms == null || vms.isEmpty()) {
            return ads;
        }
        for (KsFullScreenVideoAd vm : vms) {
            ads.add(new FullScreenVideoAdWrapper(vm, posId));
        }
        return ads;
    }


    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> datas) {
        // Ads are wrapped only when a listener will receive them, so with a null listener no list
        // is built.
        if (listener != null) {
            ArrayList<KsFullScreenVideoAd> ads = wrapAds(datas);
            listener.onFullScreenVideoAdLoad(ads);
        }

    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> datas) {
        s0.h(posId, 9);
        if (listener != null) {
            ArrayList<KsFullScreenVideoAd> ads = wrapAds(datas);
            listener.onFullScreenVideoResult(ads);
        }
    }
}

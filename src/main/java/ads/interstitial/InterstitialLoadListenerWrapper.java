/*
 * Sits between the ad loader and the caller's interstitial load listener. On a load it calls s0.h
 * with the slot id, then replaces each loaded ad with a WrappedInterstitialAd carrying that id, so
 * interaction listeners set on those ads later are routed through the forwarder. Errors and
 * request results pass through untouched, and wrapping happens only when a listener exists.
 */
package ads.interstitial;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.vivo.mobilead.util.s0;

import java.util.ArrayList;
import java.util.List;

public class InterstitialLoadListenerWrapper implements KsLoadManager.InterstitialAdListener {

    public KsLoadManager.InterstitialAdListener listener;
    public String posId;

    public InterstitialLoadListenerWrapper(KsLoadManager.InterstitialAdListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    // Null or empty lists are passed through unchanged; null entries stay null.
    public final List<KsInterstitialAd> wrapAds(List<KsInterstitialAd> list) {
        // Example: [a, null, b] becomes [Wrapped(a), null, Wrapped(b)], keeping size and positions
        // so the caller's indexes still line up.
        if (list != null && !list.isEmpty()) {
            List<KsInterstitialAd> wrappedList = new ArrayList<>();
            for (KsInterstitialAd ksInterstitialAd : list) {
                if (ksInterstitialAd == null) {
                    wrappedList.add(null);
                } else {
                    wrappedList.add(new WrappedInterstitialAd(ksInterstitialAd, posId));
                }
            }
            return wrappedList;
        }
        return list;
    }

    @Override
    public void onError(int i, String s) {
        if (listener != null) {
            listener.onError(i, s);
        }
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // Called before the listener check, so it runs even when nobody listens; a failed load
        // goes to onError instead and skips it.
        s0.h(posId, 13);
        if (listener != null) {
            List<KsInterstitialAd> wrappedList = wrapAds(list);
            listener.onInterstitialAdLoad(wrappedList);
        }
    }

    @Override
    public void onRequestResult(int i) {
        if (listener != null) {
            listener.onRequestResult(i);
        }
    }
}

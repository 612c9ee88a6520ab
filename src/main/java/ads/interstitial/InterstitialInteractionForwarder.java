/*
 * Wraps an interstitial interaction listener and passes each callback on to it unchanged. Click
 * and show events first call s0.e or s0.f with the slot id, and the other callbacks only forward.
 * WrappedInterstitialAd builds one of these around whatever listener the caller sets, so the
 * caller still sees every event, and a null listener receives nothing.
 */
package ads.interstitial;

import com.kwad.sdk.api.KsInterstitialAd;
import com.vivo.mobilead.util.s0;

public class InterstitialInteractionForwarder implements KsInterstitialAd.AdInteractionListener {

    /**
     * May be null; every method checks it, so events are dropped rather than throwing.
     */
    public KsInterstitialAd.AdInteractionListener listener;
    public String posId;

    public InterstitialInteractionForwarder(KsInterstitialAd.AdInteractionListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    @Override
    public void onAdClicked() {
        // Runs before the listener check, so the click reaches s0.e even with no listener; 13 is
        // the same value passed for shows and loads.
        s0.e(posId, 13);
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdShow() {
        s0.f(posId, 13);
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onPageDismiss() {
        if (listener != null) {
            listener.onPageDismiss();
        }
    }

    @Override
    public void onSkippedAd() {
        if (listener != null) {
            listener.onSkippedAd();
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if (listener != null) {
            listener.onVideoPlayEnd();
        }
    }

    @Override
    public void onVideoPlayError(int i, int i2) {
        if (listener != null) {
            listener.onVideoPlayError(i, i2);
        }
    }

    @Override
    public void onVideoPlayStart() {
        if (listener != null) {
            listener.onVideoPlayStart();
        }
    }
}

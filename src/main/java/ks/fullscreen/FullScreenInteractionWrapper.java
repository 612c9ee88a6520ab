/*
 * Sits between the ad SDK and an app's full screen video interaction listener and forwards each
 * callback to it. Only clicks and play starts also call into s0 first (e and f, both with posId
 * and 9). They make that call even when the wrapped listener is null.
 */
package ks.fullscreen;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.vivo.mobilead.util.s0;

/**
 * describe: forwards full screen video interaction events, reporting clicks and play starts by position id
 */
public class FullScreenInteractionWrapper implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * May be null, so every callback checks it before forwarding; a wrapper built with no listener
     * still makes its s0 calls.
     */
    public KsFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    public String posId;

    public FullScreenInteractionWrapper(KsFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    @Override
    public void onAdClicked() {
        s0.e(posId, 9);
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onPageDismiss() {
        if (listener != null) {
            listener.onPageDismiss();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) {
            listener.onSkippedVideo();
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if (listener != null) {
            listener.onVideoPlayEnd();
        }
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        if (listener != null) {
            listener.onVideoPlayError(code, extra);
        }
    }

    @Override
    public void onVideoPlayStart() {
        s0.f(posId, 9);
        if (listener != null) {
            listener.onVideoPlayStart();
        }
    }
}

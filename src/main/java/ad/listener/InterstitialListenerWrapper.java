/*
 * Wraps an interstitial ad listener: receive, exposure and click events call s0 with the placement
 * id and the constant 13 before forwarding. Every other callback, including the cache, open, close
 * and render results, is forwarded untouched.
 */
package ad.listener;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.util.s0;

/**
 * 插屏广告监听包装
 */
public class InterstitialListenerWrapper implements UnifiedInterstitialADListener {

    /**
     * May be null; each callback checks it, so reporting to s0 still happens when nothing is
     * wrapped.
     */
    public final UnifiedInterstitialADListener listener;
    public final String placementId;

    public InterstitialListenerWrapper(UnifiedInterstitialADListener listener,
                                       String placementId) {
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public void onADReceive() {
        // Reports before forwarding, so s0 sees the event even if the wrapped listener throws.
        s0.d(placementId, 13);
        if (listener != null) listener.onADReceive();
    }

    @Override
    public void onVideoCached() {
        if (listener != null) listener.onVideoCached();
    }

    @Override
    public void onNoAD(AdError adError) {
        if (listener != null) listener.onNoAD(adError);
    }

    @Override
    public void onADOpened() {
        if (listener != null) listener.onADOpened();
    }

    @Override
    public void onADExposure() {
        // 广告曝光
        s0.b(placementId, 13);
        if (listener != null) listener.onADExposure();
    }

    @Override
    public void onADClicked() {
        s0.a(placementId, 13);
        if (listener != null) listener.onADClicked();
    }

    @Override
    public void onADLeftApplication() {
        if (listener != null) listener.onADLeftApplication();
    }

    @Override
    public void onADClosed() {
        if (listener != null) listener.onADClosed();
    }

    @Override
    public void onRenderSuccess() {
        if (listener != null) listener.onRenderSuccess();
    }

    @Override
    public void onRenderFail() {
        if (listener != null) listener.onRenderFail();
    }
}

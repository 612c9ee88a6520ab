/*
 * Wraps a banner ad listener: receive, exposure and click events first hand the placement id and
 * the constant 12 to s0, then go on to the wrapped listener, while no-ad, close and
 * left-application events are only forwarded.
 */
package ad.listener;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.util.s0;

/**
 * banner广告监听包装
 */
public class BannerListenerWrapper implements UnifiedBannerADListener {

    /**
     * May be null; each callback then skips forwarding, but the s0 calls still run.
     */
    public final UnifiedBannerADListener listener;
    public final String placementId;

    public BannerListenerWrapper(UnifiedBannerADListener listener,
                                 String placementId) {
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public void onADReceive() {
        s0.d(placementId, 12);
        if (listener != null) listener.onADReceive();
    }

    @Override
    public void onNoAD(AdError adError) {
        // No s0 call here, so a failed load is only passed on.
        if (listener != null) listener.onNoAD(adError);
    }

    @Override
    public void onADExposure() {
        // 广告曝光
        s0.b(placementId, 12);
        if (listener != null) listener.onADExposure();
    }

    @Override
    public void onADClosed() {
        if (listener != null) listener.onADClosed();
    }

    @Override
    public void onADClicked() {
        s0.a(placementId, 12);
        if (listener != null) listener.onADClicked();
    }

    @Override
    public void onADLeftApplication() {
        if (listener != null) listener.onADLeftApplication();
    }
}

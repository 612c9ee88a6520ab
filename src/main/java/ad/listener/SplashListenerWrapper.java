/*
 * Wraps a splash ad listener, calling s0 with the placement id and the constant 7 on load,
 * exposure and click before forwarding. Dismiss, present, tick and no-ad events are only
 * forwarded.
 */
package ad.listener;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.util.s0;

/**
 * 开屏广告监听包装
 */
public class SplashListenerWrapper implements SplashADListener {

    /**
     * May be null; each callback checks it, so s0 reporting works without a wrapped listener.
     */
    public final SplashADListener listener;
    public final String placementId;

    public SplashListenerWrapper(SplashADListener listener,
                                 String placementId) {
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public void onADDismissed() {
        if (listener != null) listener.onADDismissed();
    }

    @Override
    public void onNoAD(AdError adError) {
        if (listener != null) listener.onNoAD(adError);
    }

    @Override
    public void onADPresent() {
        if (listener != null) listener.onADPresent();
    }

    @Override
    public void onADClicked() {
        s0.a(placementId, 7);
        if (listener != null) listener.onADClicked();
    }

    @Override
    public void onADTick(long millis) {
        if (listener != null) listener.onADTick(millis);
    }

    @Override
    public void onADExposure() {
        // 广告曝光
        s0.b(placementId, 7);
        if (listener != null) listener.onADExposure();
    }

    @Override
    public void onADLoaded(long time) {
        // The load time argument is not passed to s0, only forwarded to the wrapped listener.
        s0.d(placementId, 7);
        if (listener != null) listener.onADLoaded(time);
    }
}

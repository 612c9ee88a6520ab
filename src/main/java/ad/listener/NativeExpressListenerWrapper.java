/*
 * Wraps a native express ad listener, tagging load, exposure and click events with the placement
 * id and the constant 10 through s0 before forwarding them. Render, close, left-application and
 * no-ad events carry the ad view or error straight through to the wrapped listener without any s0
 * call.
 */
package ad.listener;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.util.s0;

import java.util.List;

/**
 * 原生模板广告监听包装
 */
public class NativeExpressListenerWrapper implements NativeExpressAD.NativeExpressADListener {

    /**
     * May be null; then events still reach s0 but are otherwise dropped.
     */
    public final NativeExpressAD.NativeExpressADListener listener;
    public final String placementId;

    public NativeExpressListenerWrapper(NativeExpressAD.NativeExpressADListener listener,
                                        String placementId) {
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Runs once per onADLoaded call no matter how many views the list holds, even for an empty
        // list.
        s0.d(placementId, 10);
        if (listener != null) listener.onADLoaded(list);
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        if (listener != null) listener.onRenderFail(nativeExpressADView);
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        if (listener != null) listener.onRenderSuccess(nativeExpressADView);
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        // 广告曝光
        s0.b(placementId, 10);
        // The view is forwarded unchanged; s0 receives only the placement id and 10, not which
        // view was exposed.
        if (listener != null) listener.onADExposure(nativeExpressADView);
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        s0.a(placementId, 10);
        if (listener != null) listener.onADClicked(nativeExpressADView);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        if (listener != null) listener.onADClosed(nativeExpressADView);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        if (listener != null) listener.onADLeftApplication(nativeExpressADView);
    }

    @Override
    public void onNoAD(AdError adError) {
        if (listener != null) listener.onNoAD(adError);
    }
}

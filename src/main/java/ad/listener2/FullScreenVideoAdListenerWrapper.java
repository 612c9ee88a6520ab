/*
 * Relays full-screen video callbacks from the SDK to a caller's listener, swapping each non-null
 * ad for a FullScreenVideoAdWrapper tagged with the request's codeId and sourceType. Only the load
 * callback calls s0.l; the caching callbacks forward without it.
 */
package ad.listener2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.vivo.mobilead.util.s0;

import ad.wrapper.FullScreenVideoAdWrapper;

public class FullScreenVideoAdListenerWrapper extends AdRequestBase implements TTAdNative.FullScreenVideoAdListener {
    public TTAdNative.FullScreenVideoAdListener listener;

    public FullScreenVideoAdListenerWrapper(TTAdNative.FullScreenVideoAdListener listener, String codeId, int sourceType) {
        super(codeId, sourceType);
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        if (listener != null)
            listener.onError(i, s);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        s0.l(codeId, sourceType);
        if (listener != null)
            listener.onFullScreenVideoAdLoad(ttFullScreenVideoAd == null ? null : new FullScreenVideoAdWrapper(ttFullScreenVideoAd, codeId, sourceType));
    }

    @Override
    public void onFullScreenVideoCached() {
        if (listener != null)
            listener.onFullScreenVideoCached();
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Builds a second wrapper around the same SDK ad. The object here is therefore not the one
        // delivered by the load callback, and identity checks between the two fail.
        if (listener != null)
            listener.onFullScreenVideoCached(ttFullScreenVideoAd == null ? null : new FullScreenVideoAdWrapper(ttFullScreenVideoAd, codeId, sourceType));
    }
}

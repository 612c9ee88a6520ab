/*
 * Sits between the SDK and a caller's splash listener, and forwards each load and render callback
 * to the wrapped listener only when that listener is non-null. A successful load first calls s0.l
 * with the stored codeId and sourceType. A successful render gives the caller a SplashAdWrapper
 * built from those same values instead of the raw ad, and a null ad is passed on as null.
 */
package ad.listener2;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.vivo.mobilead.util.s0;

import ad.wrapper.SplashAdWrapper;

public class CSJSplashAdListenerWrapper implements TTAdNative.CSJSplashAdListener {
    public TTAdNative.CSJSplashAdListener listener;
    public String codeId;
    public int sourceType;

    public CSJSplashAdListenerWrapper(TTAdNative.CSJSplashAdListener listener, String codeId, int sourceType) {
        this.listener = listener;
        this.codeId = codeId;
        this.sourceType = sourceType;
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        if (listener != null)
            listener.onSplashLoadFail(csjAdError);
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        // Runs before the null check, so it happens even when no wrapped listener is set.
        s0.l(codeId, sourceType);
        if (listener != null)
            listener.onSplashLoadSuccess(csjSplashAd);
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        if (listener != null)
            listener.onSplashRenderFail(csjSplashAd, csjAdError);
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        if (listener != null)
            listener.onSplashRenderSuccess(csjSplashAd == null ? null : new SplashAdWrapper(csjSplashAd, codeId, sourceType));
    }
}

/*
 * Wraps a native ad listener so that a load calls s0.l and then delivers a new list in which each
 * non-null TTNativeAd becomes a NativeAdWrapper with this request's codeId and sourceType. Errors
 * are forwarded as received, and nothing is delivered when no listener is set.
 */
package ad.listener2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.vivo.mobilead.util.s0;

import ad.wrapper.NativeAdWrapper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdListenerWrapper extends AdRequestBase implements TTAdNative.NativeAdListener {
    public TTAdNative.NativeAdListener listener;

    public NativeAdListenerWrapper(TTAdNative.NativeAdListener listener, String codeId, int sourceType) {
        super(codeId, sourceType);
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        // errors are passed on to the wrapped listener
        if (listener != null)
            listener.onError(i, s);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        s0.l(codeId, sourceType);
        ArrayList<TTNativeAd> list = new ArrayList<>();
        // A null ads input gives the listener an empty list.
        if (ads != null && !ads.isEmpty()) {
            for (TTNativeAd ad : ads) {
                list.add(ad == null ? null : new NativeAdWrapper(ad, codeId, sourceType));
            }
        }
        if (listener != null)
            listener.onNativeAdLoad(list);
    }
}

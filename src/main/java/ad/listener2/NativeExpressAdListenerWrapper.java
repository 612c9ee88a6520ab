/*
 * Forwards express ad load results and errors from the SDK to a caller's listener. On load it
 * calls s0.l, then copies the ads into a new list and wraps each non-null one in a
 * NativeExpressAdWrapper carrying codeId and sourceType.
 */
package ad.listener2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vivo.mobilead.util.s0;

import ad.wrapper.NativeExpressAdWrapper;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAdListenerWrapper extends AdRequestBase implements TTAdNative.NativeExpressAdListener {
    public TTAdNative.NativeExpressAdListener listener;

    public NativeExpressAdListenerWrapper(TTAdNative.NativeExpressAdListener listener, String codeId, int sourceType) {
        super(codeId, sourceType);
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        if (listener != null)
            listener.onError(i, s);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        s0.l(codeId, sourceType);
        ArrayList<TTNativeExpressAd> list = new ArrayList<>();
        // With ads of [a, null], the listener receives [wrapper(a), null]. With null or empty
        // input it receives an empty list.
        if (ads != null && !ads.isEmpty()) {
            for (TTNativeExpressAd ad : ads) {
                list.add(ad == null ? null : new NativeExpressAdWrapper(ad, codeId, sourceType));
            }
        }
        if (listener != null)
            listener.onNativeExpressAdLoad(list);
    }
}

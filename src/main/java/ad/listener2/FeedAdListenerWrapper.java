/*
 * Intercepts feed ad load callbacks: it calls s0.l, then gives the caller's listener a new list in
 * which every non-null TTFeedAd is replaced by a FeedAdWrapper. Errors pass through unchanged.
 */
package ad.listener2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.vivo.mobilead.util.s0;

import ad.wrapper.FeedAdWrapper;

import java.util.ArrayList;
import java.util.List;

public class FeedAdListenerWrapper extends AdRequestBase implements TTAdNative.FeedAdListener {
    public TTAdNative.FeedAdListener listener;

    public FeedAdListenerWrapper(TTAdNative.FeedAdListener listener, String codeId, int sourceType) {
        super(codeId, sourceType);
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        if (listener != null)
            listener.onError(i, s);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        s0.l(codeId, sourceType);
        // Built even when no listener is set. When ads is null, the caller receives this empty
        // list.
        ArrayList<TTFeedAd> list = new ArrayList<>();
        if (ads != null && !ads.isEmpty()) {
            for (TTFeedAd ad : ads) {
                list.add(ad == null ? null : new FeedAdWrapper(ad, codeId, sourceType));
            }
        }
        if (listener != null)
            listener.onFeedAdLoad(list);
    }
}

/*
 * Forwards draw-feed load results and errors to a caller's listener. Each loaded ad is replaced by
 * a DrawFeedAdWrapper that carries the codeId and sourceType from AdRequestBase. Load results are
 * passed on as a fresh list after s0.l is called.
 */
package ad.listener2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.vivo.mobilead.util.s0;

import ad.wrapper.DrawFeedAdWrapper;

import java.util.ArrayList;
import java.util.List;

public class DrawFeedAdListenerWrapper extends AdRequestBase implements TTAdNative.DrawFeedAdListener {

    public TTAdNative.DrawFeedAdListener listener;

    public DrawFeedAdListenerWrapper(TTAdNative.DrawFeedAdListener listener, String codeId, int sourceType) {
        super(codeId, sourceType);
        this.listener = listener;
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        s0.l(codeId, sourceType);
        ArrayList<TTDrawFeedAd> list = new ArrayList<>();
        // A null or empty input yields an empty list, never null. Null entries stay null at their
        // position, so the sizes match.
        if (ads != null && !ads.isEmpty()) {
            for (TTDrawFeedAd ad : ads) {
                list.add(ad == null ? null : new DrawFeedAdWrapper(ad, codeId, sourceType));
            }
        }
        if (listener != null)
            listener.onDrawFeedAdLoad(list);
    }

    @Override
    public void onError(int i, String s) {
        if (listener != null)
            listener.onError(i, s);
    }
}

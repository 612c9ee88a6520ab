/*
 * Passes reward video callbacks from the SDK on to a caller's listener, replacing each non-null
 * TTRewardVideoAd with a BrandReader built from it and the request's codeId and sourceType. Only a
 * load calls s0.l; the two cached callbacks forward without it.
 */
package ad.listener2;

import ad.wrapper.BrandReader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.vivo.mobilead.util.s0;

public class RewardVideoAdListenerWrapper extends AdRequestBase implements TTAdNative.RewardVideoAdListener {
    public TTAdNative.RewardVideoAdListener listener;

    public RewardVideoAdListenerWrapper(TTAdNative.RewardVideoAdListener listener, String codeId, int sourceType) {
        super(codeId, sourceType);
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        if (listener != null)
            listener.onError(i, s);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        s0.l(codeId, sourceType);
        if (listener != null)
            listener.onRewardVideoAdLoad(ttRewardVideoAd == null ? null : new BrandReader(ttRewardVideoAd, codeId, sourceType));
    }

    @Override
    public void onRewardVideoCached() {
        if (listener != null)
            listener.onRewardVideoCached();
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        // Creates a new BrandReader, separate from the one given at load, though both wrap the
        // same SDK ad.
        if (listener != null)
            listener.onRewardVideoCached(ttRewardVideoAd == null ? null : new BrandReader(ttRewardVideoAd, codeId, sourceType));
    }
}

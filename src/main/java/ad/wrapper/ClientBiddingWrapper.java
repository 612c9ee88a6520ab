/*
 * Base for ad wrappers that implement TTClientBidding by passing each bidding call to the wrapped
 * SDK object, while keeping the codeId and sourceType for subclasses. Subclasses use the typed
 * bidding field to reach their own ad methods.
 */
package ad.wrapper;

import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.vivo.mobilead.unified.base.annotation.NonNull;

public abstract class ClientBiddingWrapper<T extends TTClientBidding> implements TTClientBidding {
    public T bidding;
    public String codeId;
    public int sourceType;

    /**
     * bidding is marked non-null, and every delegating method dereferences it without a check.
     */
    public ClientBiddingWrapper(@NonNull T bidding, String codeId, int sourceType) {
        this.bidding = bidding;
        this.codeId = codeId;
        this.sourceType = sourceType;
    }

    @Override
    public void loss(Double aDouble, String s, String s1) {
        bidding.loss(aDouble, s, s1);
    }

    @Override
    public void setAdInteractionListener(TTAdInteractionListener ttAdInteractionListener) {
        bidding.setAdInteractionListener(ttAdInteractionListener);
    }

    @Override
    public void setPrice(Double aDouble) {
        bidding.setPrice(aDouble);
    }

    @Override
    public void win(Double aDouble) {
        bidding.win(aDouble);
    }
}

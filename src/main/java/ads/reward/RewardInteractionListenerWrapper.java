/*
 * Reward-video counterpart of the interstitial forwarder, installed by
 * WrappedRewardVideoAd.setRewardAdInteractionListener around the caller's listener. Clicks call
 * s0.e and playback start calls s0.f, each with the slot id and 8, before forwarding. The reward,
 * skip, dismiss and error callbacks only pass through, and with a null listener those two s0 calls
 * are all that remain.
 */
package ads.reward;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.vivo.mobilead.util.s0;

public class RewardInteractionListenerWrapper implements KsRewardVideoAd.RewardAdInteractionListener {

    /**
     * May be null; each callback checks it, so a missing listener drops events quietly.
     */
    public KsRewardVideoAd.RewardAdInteractionListener listener;
    public String posId;

    public RewardInteractionListenerWrapper(KsRewardVideoAd.RewardAdInteractionListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    @Override
    public void onAdClicked() {
        // Runs before the null check, so the click is passed to s0.e even without a listener.
        s0.e(posId, 8);
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onExtraRewardVerify(int i) {
        if (listener != null) {
            listener.onExtraRewardVerify(i);
        }
    }

    @Override
    public void onPageDismiss() {
        if (listener != null) {
            listener.onPageDismiss();
        }
    }

    @Override
    public void onRewardStepVerify(int i, int i2) {
        if (listener != null) {
            listener.onRewardStepVerify(i, i2);
        }
    }

    @Override
    public void onRewardVerify() {
        if (listener != null) {
            listener.onRewardVerify();
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if (listener != null) {
            listener.onVideoPlayEnd();
        }
    }

    @Override
    public void onVideoPlayError(int i, int i2) {
        if (listener != null) {
            listener.onVideoPlayError(i, i2);
        }
    }

    @Override
    public void onVideoPlayStart() {
        // The interstitial forwarder calls s0.f from onAdShow; here it is tied to video start, so
        // a video that never starts gives no s0.f call.
        s0.f(posId, 8);
        if (listener != null) {
            listener.onVideoPlayStart();
        }
    }

    @Override
    public void onVideoSkipToEnd(long time) {
        if (listener != null) {
            listener.onVideoSkipToEnd(time);
        }
    }
}

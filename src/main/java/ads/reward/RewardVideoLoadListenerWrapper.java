/*
 * Sits between the loader and the caller's reward-video load listener. Both load callbacks hand
 * the caller fresh lists of WrappedRewardVideoAd built by wrapAds, so interaction listeners set
 * later pass through the s0 reporting. Only onRewardVideoResult calls s0.h, before its listener
 * check, and errors pass straight through.
 */
package ads.reward;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.vivo.mobilead.util.s0;

import java.util.ArrayList;
import java.util.List;

public class RewardVideoLoadListenerWrapper implements KsLoadManager.RewardVideoAdListener {

    public KsLoadManager.RewardVideoAdListener listener;
    public String posId;

    public RewardVideoLoadListenerWrapper(KsLoadManager.RewardVideoAdListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    // Always returns a new list; a null or empty input gives an empty list.
    public final List<KsRewardVideoAd> wrapAds(List<KsRewardVideoAd> list) {
        List<KsRewardVideoAd> wrappedList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (KsRewardVideoAd ksRewardVideoAd : list) {
                // Null entries are wrapped too: such a wrapper's ad field is null, so its getters
                // give 0, false or null and its other calls do nothing. Example: [a, null] gives
                // two wrappers.
                wrappedList.add(new WrappedRewardVideoAd(ksRewardVideoAd, posId));
            }
        }
        return wrappedList;
    }

    @Override
    public void onError(int i, String s) {
        if (listener != null) {
            listener.onError(i, s);
        }
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        if (listener != null) {
            // Each callback builds its own list, so if both fire for the same ad the caller
            // receives two different wrapper objects.
            List<KsRewardVideoAd> wrappedList = wrapAds(list);
            listener.onRewardVideoAdLoad(wrappedList);
        }
    }

    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> list) {
        // Runs even when listener is null; onRewardVideoAdLoad makes no such call.
        s0.h(posId, 8);
        if (listener != null) {
            List<KsRewardVideoAd> wrappedList = wrapAds(list);
            listener.onRewardVideoResult(wrappedList);
        }
    }
}

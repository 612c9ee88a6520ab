/*
 * Wraps the app's feed load listener. On a successful load it calls s0.h and hands the app a copy
 * of the ad list in which each ad is a FeedAdWrapper bound to the same code id. Errors are
 * forwarded untouched.
 */
package ad.feed.wrapper;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.vivo.mobilead.util.s0;

import java.util.ArrayList;
import java.util.List;

public class FeedLoadListenerWrapper implements KsLoadManager.FeedAdListener {
    public KsLoadManager.FeedAdListener delegate;
    public String codeId;

    public FeedLoadListenerWrapper(KsLoadManager.FeedAdListener delegate, String codeId) {
        this.delegate = delegate;
        this.codeId = codeId;
    }

    @Override
    public void onError(int i, String s) {
        if (delegate != null) {
            delegate.onError(i, s);
        }
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        // Called before the delegate check, so it runs even when there is no listener to notify.
        s0.h(codeId, 10);
        if (delegate != null) {
            List<KsFeedAd> newList = list;
            // A null list is passed through as null. Otherwise, three ads in give a new list of
            // three FeedAdWrappers in the same order, null entries are wrapped too, and the
            // caller's list is left unchanged.
            if (list != null) {
                newList = new ArrayList<>();
                for (KsFeedAd ksFeedAd : list) {
                    newList.add(new FeedAdWrapper(ksFeedAd, codeId));
                }
            }
            delegate.onFeedAdLoad(newList);
        }
    }
}

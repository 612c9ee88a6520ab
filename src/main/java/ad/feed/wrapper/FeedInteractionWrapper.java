/*
 * Sits between a KsFeedAd and the app's interaction listener. A click calls s0.e and a show calls
 * s0.f, each with the code id and the fixed value 10, before the event is passed on. The dislike
 * and download-dialog callbacks are only forwarded.
 */
package ad.feed.wrapper;

import com.kwad.sdk.api.KsFeedAd;
import com.vivo.mobilead.util.s0;

public class FeedInteractionWrapper implements KsFeedAd.AdInteractionListener {

    public KsFeedAd.AdInteractionListener delegate;
    public String codeId;

    public FeedInteractionWrapper(KsFeedAd.AdInteractionListener delegate, String codeId) {
        this.delegate = delegate;
        this.codeId = codeId;
    }


    @Override
    public void onAdClicked() {
        // s0.e runs before the null check, so it is called even when no app listener was given.
        // The value 10 also matches the one FeedLoadListenerWrapper passes to s0.h.
        s0.e(codeId, 10);
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        s0.f(codeId, 10);
        if (delegate != null) {
            delegate.onAdShow();
        }
    }

    @Override
    public void onDislikeClicked() {
        if (delegate != null) {
            delegate.onDislikeClicked();
        }
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        if (delegate != null) {
            delegate.onDownloadTipsDialogDismiss();
        }
    }

    @Override
    public void onDownloadTipsDialogShow() {
        if (delegate != null) {
            delegate.onDownloadTipsDialogShow();
        }
    }
}

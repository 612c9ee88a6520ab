/*
 * Relays splash interaction callbacks to the app's listener. Only a click and the start of a show
 * add a call, to s0.e and s0.f respectively, each with the code id and the fixed value 7, ahead of
 * forwarding. End, error, skip and download-dialog callbacks are passed on unchanged and are
 * dropped when no delegate was given.
 */
package ad.splash.wrapper;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.vivo.mobilead.util.s0;

public class SplashInteractionWrapper implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    public KsSplashScreenAd.SplashScreenAdInteractionListener delegate;
    public String codeId;


    public SplashInteractionWrapper(KsSplashScreenAd.SplashScreenAdInteractionListener delegate, String codeId) {
        this.delegate = delegate;
        this.codeId = codeId;
    }

    @Override
    public void onAdClicked() {
        // Runs before the delegate check. The value 7 is the same one SplashLoadListenerWrapper
        // passes to s0.h, so keep the two in step.
        s0.e(codeId, 7);
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShowEnd() {
        if (delegate != null) {
            delegate.onAdShowEnd();
        }
    }

    @Override
    public void onAdShowError(int i, String s) {
        if (delegate != null) {
            delegate.onAdShowError(i, s);
        }
    }

    @Override
    public void onAdShowStart() {
        // Only the start of a show gets this call; onAdShowEnd and onAdShowError add nothing.
        s0.f(codeId, 7);
        if (delegate != null) {
            delegate.onAdShowStart();
        }
    }

    @Override
    public void onDownloadTipsDialogCancel() {
        if (delegate != null) {
            delegate.onDownloadTipsDialogCancel();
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

    @Override
    public void onSkippedAd() {
        if (delegate != null) {
            delegate.onSkippedAd();
        }
    }
}

/*
 * Wraps the app's splash load listener so that a loaded ad reaches it as a SplashAdWrapper with
 * this code id, after s0.h is called. Error and request-result callbacks pass straight through.
 */
package ad.splash.wrapper;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.vivo.mobilead.util.s0;

public class SplashLoadListenerWrapper implements KsLoadManager.SplashScreenAdListener {

    public KsLoadManager.SplashScreenAdListener delegate;
    public String codeId;

    public SplashLoadListenerWrapper(KsLoadManager.SplashScreenAdListener delegate, String codeId) {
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
    public void onRequestResult(int i) {
        if (delegate != null) {
            delegate.onRequestResult(i);
        }
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        // Called even when no delegate is set, and whether or not the delivered ad is null. A null
        // ad is still wrapped, and SplashAdWrapper handles that.
        s0.h(codeId, 7);

        if (delegate != null) {
            delegate.onSplashScreenAdLoad(new SplashAdWrapper(ksSplashScreenAd, codeId));
        }
    }
}

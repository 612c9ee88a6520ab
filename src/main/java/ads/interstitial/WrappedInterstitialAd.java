/*
 * Decorator around a loaded interstitial ad that forwards each call to the inner ad while keeping
 * the slot id. Its only change is in setAdInteractionListener, which swaps the caller's listener
 * for an InterstitialInteractionForwarder so show and click events reach s0 with that id. When the
 * inner ad is null, getters return 0, false or null and the other calls do nothing.
 */
package ads.interstitial;

import android.app.Activity;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;

public class WrappedInterstitialAd implements KsInterstitialAd {

    /**
     * May be null; every method checks it before use instead of throwing.
     */
    public KsInterstitialAd ad;
    public String posId;

    public WrappedInterstitialAd(KsInterstitialAd ad, String posId) {
        this.ad = ad;
        this.posId = posId;
    }

    @Override
    public int getECPM() {
        // 0 is the fallback without an inner ad, the same as getInteractionType and
        // getMaterialType use.
        if (ad != null) {
            return ad.getECPM();
        }
        return 0;
    }

    @Override
    public int getInteractionType() {
        if (ad != null) {
            return ad.getInteractionType();
        }
        return 0;
    }

    @Override
    public int getMaterialType() {
        if (ad != null) {
            return ad.getMaterialType();
        }
        return 0;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (ad != null) {
            return ad.getMediaExtraInfo();
        }
        // Null rather than an empty map when there is no inner ad, so callers must check for it.
        return null;
    }

    @Override
    public boolean isVideo() {
        if (ad != null) {
            return ad.isVideo();
        }
        return false;
    }

    @Override
    public void reportAdExposureFailed(int i, AdExposureFailedReason adExposureFailedReason) {
        if (ad != null) {
            ad.reportAdExposureFailed(i, adExposureFailedReason);
        }
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener adInteractionListener) {
        if (ad != null) {
            // A null adInteractionListener is still wrapped, so the inner ad always gets a
            // non-null listener here and the s0 calls still happen on click and show.
            ad.setAdInteractionListener(new InterstitialInteractionForwarder(adInteractionListener, posId));
        }
    }

    @Override
    public void setBidEcpm(int i) {
        if (ad != null) {
            ad.setBidEcpm(i);
        }
    }

    @Override
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig ksVideoPlayConfig) {
        if (ad != null) {
            // Nothing is reported to s0 here; reporting comes only through the forwarder set
            // above.
            ad.showInterstitialAd(activity, ksVideoPlayConfig);
        }
    }

    @Override
    public void setBidEcpm(long l, long l2) {
        if (ad != null) {
            ad.setBidEcpm(l, l2);
        }
    }
}

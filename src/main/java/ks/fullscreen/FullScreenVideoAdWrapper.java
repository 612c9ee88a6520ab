/*
 * Delegates every KsFullScreenVideoAd method to the held ad and returns 0, false or null when it
 * is null. The one change is setFullScreenVideoAdInteractionListener, which wraps the given
 * listener in FullScreenInteractionWrapper with this posId, so clicks and play starts reach s0
 * before the app sees them.
 */
package ks.fullscreen;

import android.app.Activity;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;

/**
 * describe: delegates to a full screen video ad and wraps its interaction listener
 */
public class FullScreenVideoAdWrapper implements KsFullScreenVideoAd {

    public KsFullScreenVideoAd ad;
    public String posId;

    public FullScreenVideoAdWrapper(KsFullScreenVideoAd ad, String posId) {
        this.ad = ad;
        this.posId = posId;
    }

    @Override
    public int getECPM() {
        // With no ad held, this getter and the other int getters return 0, so callers can't tell
        // that case from a real zero.
        return ad != null ? ad.getECPM() : 0;
    }

    @Override
    public int getInteractionType() {
        return ad != null ? ad.getInteractionType() : 0;
    }

    @Override
    public int getMaterialType() {
        return ad != null ? ad.getMaterialType() : 0;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return ad != null ? ad.getMediaExtraInfo() : null;
    }

    @Override
    public boolean isAdEnable() {
        return ad != null && ad.isAdEnable();
    }

    @Override
    public void reportAdExposureFailed(int code, AdExposureFailedReason adExposureFailedReason) {
        if (ad != null) {
            ad.reportAdExposureFailed(code, adExposureFailedReason);
        }
    }

    @Override
    public void setBidEcpm(int ecpm) {
        if (ad != null) {
            ad.setBidEcpm(ecpm);
        }
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        if (ad != null) {
            // A null listener is still wrapped, so the wrapper's s0 calls happen even when the app
            // registered none.
            ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionWrapper(listener, posId));
        }
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig ksVideoPlayConfig) {
        if (ad != null) {
            ad.showFullScreenVideoAd(activity, ksVideoPlayConfig);
        }
    }

    /**
     * The long overload forwards both the bid and the second price unchanged; neither overload
     * checks its values.
     */
    @Override
    public void setBidEcpm(long ecpm, long secondEcpm) {
        if (ad != null) {
            ad.setBidEcpm(ecpm, secondEcpm);
        }
    }
}

/*
 * Decorates a KsSplashScreenAd so that the listener passed to getView is replaced by a
 * SplashInteractionWrapper carrying this ad's code id; every other call is forwarded unchanged.
 * SplashLoadListenerWrapper creates one for each loaded splash ad. A null wrapped ad is tolerated:
 * calls return 0, null, false or an empty map, and setters are ignored.
 */
package ad.splash.wrapper;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.kwad.sdk.api.model.KSAdInfoData;

import java.util.Collections;
import java.util.Map;

public class SplashAdWrapper implements KsSplashScreenAd {

    /**
     * Can be null when the load callback delivered null; every method checks it.
     */
    public KsSplashScreenAd splashAd;
    public String codeId;


    public SplashAdWrapper(KsSplashScreenAd splashAd, String codeId) {
        this.splashAd = splashAd;
        this.codeId = codeId;
    }


    @Override
    public int getECPM() {
        return splashAd == null ? 0 : splashAd.getECPM();
    }

    @Override
    public int getInteractionType() {
        return splashAd == null ? 0 : splashAd.getInteractionType();
    }

    @Override
    public KSAdInfoData getKSAdInfoData() {
        return splashAd == null ? null : splashAd.getKSAdInfoData();
    }

    @Override
    public int getMaterialType() {
        return splashAd == null ? 0 : splashAd.getMaterialType();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Returns an empty map rather than null when nothing is wrapped, so this path never yields
        // null. The wrapped ad's own result is returned as is.
        return splashAd == null ? Collections.emptyMap() : splashAd.getMediaExtraInfo();
    }

    @Override
    public View getView(Context context, SplashScreenAdInteractionListener splashScreenAdInteractionListener) {
        // A fresh interaction wrapper is built per getView call, even for a null listener, so the
        // show-start and click callbacks of the returned view pass through s0 with codeId.
        return splashAd == null ? null : splashAd.getView(context, new SplashInteractionWrapper(splashScreenAdInteractionListener, codeId));
    }

    @Override
    public boolean isAdEnable() {
        // False when nothing is wrapped, so a caller that gates display on this will not try to
        // show an absent ad.
        return splashAd != null && splashAd.isAdEnable();
    }

    @Override
    public boolean isVideo() {
        return splashAd != null && splashAd.isVideo();

    }

    @Override
    public void reportAdExposureFailed(int i, AdExposureFailedReason adExposureFailedReason) {
        if (splashAd != null) {
            splashAd.reportAdExposureFailed(i, adExposureFailedReason);
        }
    }

    @Override
    public void setBidEcpm(int ecpm) {
        if (splashAd != null) {
            splashAd.setBidEcpm(ecpm);
        }
    }

    @Override
    public void setBidEcpm(long realCpm, long secondCpm) {
        if (splashAd != null) {
            splashAd.setBidEcpm(realCpm, secondCpm);
        }
    }
}

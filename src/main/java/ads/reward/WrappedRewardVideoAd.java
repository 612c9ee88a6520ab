/*
 * Decorator around a loaded reward-video ad that forwards each call to the inner ad and remembers
 * the slot id. Only setRewardAdInteractionListener changes what is passed on, wrapping the
 * caller's listener in RewardInteractionListenerWrapper so clicks and playback start reach s0. The
 * play-again and inner-ad listeners go to the inner ad as given, so their events skip that step. A
 * null inner ad, which RewardVideoLoadListenerWrapper produces from a null list entry, makes
 * getters return 0, false or null and every other call do nothing.
 */
package ads.reward;

import android.app.Activity;

import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.kwad.sdk.api.model.KSAdInfoData;

import java.util.List;
import java.util.Map;

public class WrappedRewardVideoAd implements KsRewardVideoAd {

    public KsRewardVideoAd ad;
    public String posId;

    public WrappedRewardVideoAd(KsRewardVideoAd ad, String posId) {
        this.ad = ad;
        this.posId = posId;
    }

    /**
     * Public helper that setRewardPlayAgainInteractionListener calls; both entry points share this
     * body, so changing it changes the interface method too.
     */
    public void setPlayAgainListener(RewardAdInteractionListener listener) {
        if (ad != null) {
            ad.setRewardPlayAgainInteractionListener(listener);
        }
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        setPlayAgainListener(listener);
    }

    @Override
    public int getECPM() {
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
    public List<KSAdInfoData> getKSAdInfoDatas() {
        // Returns the inner list as is, or null rather than an empty list when there is no inner
        // ad.
        if (ad != null) {
            return ad.getKSAdInfoDatas();
        }
        return null;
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
        return null;
    }

    @Override
    public boolean isAdEnable() {
        // Without an inner ad this gives false, so a wrapper built from a null list entry reports
        // itself as not enabled.
        if (ad != null) {
            return ad.isAdEnable();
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
    public void setBidEcpm(int i) {
        if (ad != null) {
            ad.setBidEcpm(i);
        }
    }

    @Override
    public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener ksInnerAdInteractionListener) {
        if (ad != null) {
            // Passed through unwrapped, so inner-ad events are not reported to s0 with posId.
            ad.setInnerAdInteractionListener(ksInnerAdInteractionListener);
        }
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener adInteractionListener) {
        if (ad != null) {
            // The caller's listener may be null; it is still wrapped, so s0.e and s0.f run on
            // clicks and video start even when no one else listens.
            ad.setRewardAdInteractionListener(new RewardInteractionListenerWrapper(adInteractionListener, posId));
        }
    }

    @Override
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig ksVideoPlayConfig) {
        if (ad != null) {
            // Nothing is reported to s0 here; reporting only comes through the listener wrapper
            // set above.
            ad.showRewardVideoAd(activity, ksVideoPlayConfig);
        }
    }

    @Override
    public void setBidEcpm(long l, long l2) {
        // This long overload passes both values through unchanged and is separate from the int
        // version above.
        if (ad != null) {
            ad.setBidEcpm(l, l2);
        }
    }
}

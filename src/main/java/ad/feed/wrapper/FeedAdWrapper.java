/*
 * Decorates a KsFeedAd so that setting an interaction listener swaps in a FeedInteractionWrapper
 * carrying this ad's code id, while every other call is forwarded unchanged.
 * FeedLoadListenerWrapper builds one per loaded ad. A null wrapped ad is tolerated: getters return
 * 0 or null and setters do nothing.
 */
package ad.feed.wrapper;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;

public class FeedAdWrapper implements KsFeedAd {

    /**
     * May be null, for example when the loaded list held a null entry; every method checks it
     * before use.
     */
    public KsFeedAd feedAd;
    public String codeId;

    public FeedAdWrapper(KsFeedAd feedAd, String codeId) {
        this.feedAd = feedAd;
        this.codeId = codeId;
    }


    @Override
    public int getECPM() {
        // With no wrapped ad the price reads as 0 rather than throwing.
        return feedAd == null ? 0 : feedAd.getECPM();
    }

    @Nullable
    @Override
    public View getFeedView(Context context) {
        return feedAd == null ? null : feedAd.getFeedView(context);
    }

    @Override
    public int getInteractionType() {
        return feedAd == null ? 0 : feedAd.getInteractionType();
    }

    @Override
    public int getMaterialType() {
        return feedAd == null ? 0 : feedAd.getMaterialType();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Returns null when there is no wrapped ad, unlike SplashAdWrapper, which returns an empty
        // map in that case.
        return feedAd == null ? null : feedAd.getMediaExtraInfo();
    }

    @Override
    public void render(AdRenderListener adRenderListener) {
        if (feedAd != null) {
            feedAd.render(adRenderListener);
        }
    }

    @Override
    public void reportAdExposureFailed(int i, AdExposureFailedReason adExposureFailedReason) {
        if (feedAd != null) {
            feedAd.reportAdExposureFailed(i, adExposureFailedReason);
        }
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener adInteractionListener) {
        if (feedAd != null) {
            // A new FeedInteractionWrapper is made on every call, even for a null listener, so the
            // wrapped ad always receives a non-null listener whose click and show callbacks call
            // s0.e and s0.f with codeId.
            feedAd.setAdInteractionListener(new FeedInteractionWrapper(adInteractionListener, codeId));
        }
    }

    @Override
    public void setBidEcpm(int ecpm) {
        if (feedAd != null) {
            feedAd.setBidEcpm(ecpm);
        }
    }

    @Override
    public void setVideoPlayConfig(@Nullable KsAdVideoPlayConfig ksAdVideoPlayConfig) {
        if (feedAd != null) {
            feedAd.setVideoPlayConfig(ksAdVideoPlayConfig);
        }
    }

    @Override
    public void setVideoSoundEnable(boolean soundEnable) {
        if (feedAd != null) {
            feedAd.setVideoSoundEnable(soundEnable);
        }
    }

    /**
     * Both bid overloads forward as-is; none of the forwarded calls other than the interaction
     * listener involve codeId.
     */
    @Override
    public void setBidEcpm(long realCpm, long secondCpm) {
        if (feedAd != null) {
            feedAd.setBidEcpm(realCpm, secondCpm);
        }
    }
}

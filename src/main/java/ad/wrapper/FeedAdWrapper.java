/*
 * Adds the feed-ad methods on top of NativeAdWrapper and passes each one straight to the wrapped
 * TTFeedAd. All other ad behaviour comes from the parent.
 */
package ad.wrapper;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class FeedAdWrapper extends NativeAdWrapper implements TTFeedAd {

    /**
     * Holds the same ad handed to the parent constructor, typed as TTFeedAd so these methods can
     * reach feed-only calls.
     */
    public final TTFeedAd feedAd;

    public FeedAdWrapper(TTFeedAd ad, final String codeId, final int sourceType) {
        super(ad, codeId, sourceType);
        feedAd = ad;
    }

    @Override
    public int getAdViewHeight() {
        return feedAd.getAdViewHeight();
    }

    @Override
    public int getAdViewWidth() {
        return feedAd.getAdViewWidth();
    }

    @Override
    public CustomizeVideo getCustomVideo() {
        return feedAd.getCustomVideo();
    }

    @Override
    public double getVideoDuration() {
        return feedAd.getVideoDuration();
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
        feedAd.setVideoAdListener(listener);
    }

    @Override
    public void setVideoRewardListener(VideoRewardListener listener) {
        feedAd.setVideoRewardListener(listener);
    }
}

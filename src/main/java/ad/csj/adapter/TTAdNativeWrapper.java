/*
 * Wraps a TTAdNative so that each load request first calls s0.k with the slot's code id and a
 * slot-type constant. It then hands the same AdSlot to the wrapped instance, together with the
 * caller's listener wrapped in a matching listener wrapper from ad.listener2. The code id and type
 * given to s0.k are the same ones given to the listener wrapper, so the load-time call and its
 * callbacks carry the same tag. No state is kept beyond the delegate.
 */
package ad.csj.adapter;

import ad.listener2.CSJSplashAdListenerWrapper;
import ad.listener2.DrawFeedAdListenerWrapper;
import ad.listener2.FeedAdListenerWrapper;
import ad.listener2.FullScreenVideoAdListenerWrapper;
import ad.listener2.NativeAdListenerWrapper;
import ad.listener2.NativeExpressAdListenerWrapper;
import ad.listener2.RewardVideoAdListenerWrapper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.vivo.mobilead.util.s0;

public class TTAdNativeWrapper implements TTAdNative {
    /**
     * Slot types passed to the reporting calls and the listener wrappers.
     */
    public static final int FEED_SLOT_TYPE = 1;
    /**
     * Feed and stream loads both wrap with FeedAdListenerWrapper, so the number 1 versus 2 is the
     * only thing telling those two listener wrappers apart.
     */
    public static final int STREAM_SLOT_TYPE = 2;
    public static final int DRAW_FEED_SLOT_TYPE = 3;
    public static final int NATIVE_SLOT_TYPE = 4;
    public static final int SLOT_TYPE_5 = 5;
    public static final int SLOT_TYPE_6 = 6;
    public static final int SPLASH_SLOT_TYPE = 7;
    public static final int REWARD_VIDEO_SLOT_TYPE = 8;
    public static final int FULL_SCREEN_VIDEO_SLOT_TYPE = 9;
    public static final int NATIVE_EXPRESS_SLOT_TYPE = 10;
    public static final int EXPRESS_DRAW_FEED_SLOT_TYPE = 11;
    public static final int BANNER_EXPRESS_SLOT_TYPE = 12;
    public static final int INTERACTION_EXPRESS_SLOT_TYPE = 13;

    /**
     * Set once in the constructor and never checked for null. Every load method calls it only
     * after s0.k, so a null delegate would fail after s0.k has already run.
     */
    public final TTAdNative delegate;
    public TTAdNativeWrapper(TTAdNative delegate) {
        this.delegate = delegate;
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener adListener) {
        // adSlot must be non-null because getCodeId is read here before anything else. It is read
        // again for the wrapper, so both calls see the same code id as long as the slot is not
        // changed in between.
        s0.k(adSlot.getCodeId(), BANNER_EXPRESS_SLOT_TYPE);
        delegate.loadBannerExpressAd(adSlot,
                new NativeExpressAdListenerWrapper(adListener, adSlot.getCodeId(), BANNER_EXPRESS_SLOT_TYPE));
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener adListener) {
        // Goes through the public helper below, so by virtual dispatch, overriding
        // loadInteractionExpress in a subclass also changes what this interface method does.
        loadInteractionExpress(adSlot, adListener);
    }

    /**
     * This is not an interface override. loadInteractionExpressAd calls it, and it forwards to
     * delegate.loadInteractionExpressAd.
     */
    public void loadInteractionExpress(AdSlot adSlot, NativeExpressAdListener adListener) {
        // Type 13 here. The three other express loads reuse NativeExpressAdListenerWrapper with
        // 10, 11 and 12, so the number is what separates them.
        s0.k(adSlot.getCodeId(), INTERACTION_EXPRESS_SLOT_TYPE);
        delegate.loadInteractionExpressAd(adSlot,
                new NativeExpressAdListenerWrapper(adListener, adSlot.getCodeId(), INTERACTION_EXPRESS_SLOT_TYPE));
    }

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        // Draw feed uses its own DrawFeedAdListenerWrapper with type 3, while the express draw
        // feed below uses NativeExpressAdListenerWrapper with type 11.
        s0.k(adSlot.getCodeId(), DRAW_FEED_SLOT_TYPE);
        delegate.loadDrawFeedAd(adSlot,
                new DrawFeedAdListenerWrapper(listener, adSlot.getCodeId(), DRAW_FEED_SLOT_TYPE));
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        s0.k(adSlot.getCodeId(), EXPRESS_DRAW_FEED_SLOT_TYPE);
        delegate.loadExpressDrawFeedAd(adSlot,
                new NativeExpressAdListenerWrapper(listener, adSlot.getCodeId(), EXPRESS_DRAW_FEED_SLOT_TYPE));
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        s0.k(adSlot.getCodeId(), FEED_SLOT_TYPE);
        delegate.loadFeedAd(adSlot,
                new FeedAdListenerWrapper(listener, adSlot.getCodeId(), FEED_SLOT_TYPE));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        s0.k(adSlot.getCodeId(), FULL_SCREEN_VIDEO_SLOT_TYPE);
        delegate.loadFullScreenVideoAd(adSlot,
                new FullScreenVideoAdListenerWrapper(listener, adSlot.getCodeId(), FULL_SCREEN_VIDEO_SLOT_TYPE));
    }

    @Override
    public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
        s0.k(adSlot.getCodeId(), NATIVE_SLOT_TYPE);
        delegate.loadNativeAd(adSlot,
                new NativeAdListenerWrapper(listener, adSlot.getCodeId(), NATIVE_SLOT_TYPE));
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        s0.k(adSlot.getCodeId(), NATIVE_EXPRESS_SLOT_TYPE);
        delegate.loadNativeExpressAd(adSlot,
                new NativeExpressAdListenerWrapper(listener, adSlot.getCodeId(), NATIVE_EXPRESS_SLOT_TYPE));
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        s0.k(adSlot.getCodeId(), REWARD_VIDEO_SLOT_TYPE);
        delegate.loadRewardVideoAd(adSlot,
                new RewardVideoAdListenerWrapper(listener, adSlot.getCodeId(), REWARD_VIDEO_SLOT_TYPE));
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int i) {
        // The int argument i is not read here; it is passed through unchanged as the third
        // argument of delegate.loadSplashAd.
        s0.k(adSlot.getCodeId(), SPLASH_SLOT_TYPE);
        delegate.loadSplashAd(adSlot,
                new CSJSplashAdListenerWrapper(listener, adSlot.getCodeId(), SPLASH_SLOT_TYPE),
                i);
    }

    @Override
    public void loadStream(AdSlot adSlot, FeedAdListener listener) {
        // Same listener wrapper class as loadFeedAd but with type 2, and forwarded to
        // delegate.loadStream rather than loadFeedAd.
        s0.k(adSlot.getCodeId(), STREAM_SLOT_TYPE);
        delegate.loadStream(adSlot,
                new FeedAdListenerWrapper(listener, adSlot.getCodeId(), STREAM_SLOT_TYPE));
    }
}

/*
 * Implements KsLoadManager by forwarding each call to a delegate. For feed, config feed, full
 * screen video, interstitial, reward video and splash loads, it first calls s0.g with the scene's
 * posId as a string and a per-type number, then swaps in a listener wrapper that carries that
 * posId. Draw and native loads, bid tokens and the install dialog pass straight through. A null
 * delegate makes most methods do nothing, but interstitial and splash loads still call s0.g.
 */
package ks.loader;

import ad.feed.wrapper.FeedLoadListenerWrapper;
import ad.splash.wrapper.SplashLoadListenerWrapper;
import ads.interstitial.InterstitialLoadListenerWrapper;
import ads.reward.RewardVideoLoadListenerWrapper;
import ks.fullscreen.FullScreenLoadListenerWrapper;

import android.app.Activity;

import com.kwad.sdk.api.KsExitInstallListener;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.vivo.mobilead.util.s0;

/**
 * describe: delegates to a KsLoadManager, reporting loads and wrapping listeners by position id
 */
public class LoadManagerWrapper implements KsLoadManager {

    public final KsLoadManager delegate;

    public LoadManagerWrapper(KsLoadManager delegate) {
        this.delegate = delegate;
    }


    @Override
    public String getBidRequestToken(KsScene ksScene) {
        return delegate != null ? delegate.getBidRequestToken(ksScene) : "";
    }

    @Override
    public String getBidRequestTokenV2(KsScene ksScene) {
        return delegate != null ? delegate.getBidRequestTokenV2(ksScene) : "";
    }

    @Override
    public void loadConfigFeedAd(KsScene ksScene, FeedAdListener feedAdListener) {
        if (delegate == null) {
            return;
        }
        // Wrapping needs a scene, for its posId, and a listener. If either is null, the call goes
        // to the delegate unchanged and s0.g is skipped. For example, a scene with posId 123 and a
        // listener gives s0.g("123", 10) and a FeedLoadListenerWrapper tagged "123".
        if (ksScene != null && feedAdListener != null) {
            s0.g(String.valueOf(ksScene.getPosId()), 10);
            delegate.loadConfigFeedAd(ksScene, new FeedLoadListenerWrapper(feedAdListener, String.valueOf(ksScene.getPosId())));
            return;
        }
        delegate.loadConfigFeedAd(ksScene, feedAdListener);
    }

    @Override
    public void loadDrawAd(KsScene ksScene, DrawAdListener drawAdListener) {
        if (delegate != null) {
            delegate.loadDrawAd(ksScene, drawAdListener);
        }
    }

    @Override
    public void loadFeedAd(KsScene ksScene, FeedAdListener feedAdListener) {
        if (delegate == null) {
            return;
        }
        // Same rule as loadConfigFeedAd, with the same number 10 passed to s0.g.
        if (ksScene != null && feedAdListener != null) {
            s0.g(String.valueOf(ksScene.getPosId()), 10);
            delegate.loadFeedAd(ksScene, new FeedLoadListenerWrapper(feedAdListener, String.valueOf(ksScene.getPosId())));
            return;
        }
        delegate.loadFeedAd(ksScene, feedAdListener);
    }

    @Override
    public void loadFullScreenVideoAd(KsScene ksScene, FullScreenVideoAdListener fullScreenVideoAdListener) {
        if (delegate == null) {
            return;
        }
        // Only the scene matters here: a null listener is still wrapped, so
        // FullScreenLoadListenerWrapper still calls s0.h on results while forwarding nothing.
        if (ksScene != null) {
            s0.g(String.valueOf(ksScene.getPosId()), 9);
        }
        if (delegate != null) {
            delegate.loadFullScreenVideoAd(ksScene, ksScene != null ? new FullScreenLoadListenerWrapper(fullScreenVideoAdListener, String.valueOf(ksScene.getPosId())) : fullScreenVideoAdListener);
        }
    }

    @Override
    public void loadInterstitialAd(KsScene ksScene, InterstitialAdListener interstitialAdListener) {
        // s0.g runs before the delegate check, so it runs even when no delegate exists. The
        // listener is wrapped whenever the scene is non-null, even when the listener is null.
        if (ksScene != null) {
            s0.g(String.valueOf(ksScene.getPosId()), 13);
        }
        if (delegate != null) {
            delegate.loadInterstitialAd(ksScene, ksScene != null ? new InterstitialLoadListenerWrapper(interstitialAdListener, String.valueOf(ksScene.getPosId())) : interstitialAdListener);
        }
    }

    @Override
    public void loadNativeAd(KsScene ksScene, NativeAdListener nativeAdListener) {
        if (delegate != null) {
            delegate.loadNativeAd(ksScene, nativeAdListener);
        }
    }

    @Override
    public void loadRewardVideoAd(KsScene ksScene, RewardVideoAdListener rewardVideoAdListener) {
        if (delegate == null) {
            return;
        }
        // Like the feed loads, this needs both a scene and a listener before s0.g is called with 8
        // and the listener is wrapped.
        if (ksScene != null && rewardVideoAdListener != null) {
            s0.g(String.valueOf(ksScene.getPosId()), 8);
            delegate.loadRewardVideoAd(ksScene, new RewardVideoLoadListenerWrapper(rewardVideoAdListener, String.valueOf(ksScene.getPosId())));
            return;
        }
        delegate.loadRewardVideoAd(ksScene, rewardVideoAdListener);
    }

    @Override
    public void loadSplashScreenAd(KsScene ksScene, SplashScreenAdListener splashScreenAdListener) {
        // Same order as loadInterstitialAd: s0.g with 7 runs first, whatever the delegate, and a
        // non-null scene always gets the listener wrapped.
        if (ksScene != null) {
            s0.g(String.valueOf(ksScene.getPosId()), 7);
        }
        if (delegate != null) {
            delegate.loadSplashScreenAd(ksScene, ksScene != null ? new SplashLoadListenerWrapper(splashScreenAdListener, String.valueOf(ksScene.getPosId())) : splashScreenAdListener);
        }
    }

    @Override
    public boolean showInstallDialog(Activity activity, KsExitInstallListener ksExitInstallListener) {
        if (delegate != null) {
            return delegate.showInstallDialog(activity, ksExitInstallListener);
        }
        return false;
    }

    @Override
    public void loadNativeAd(String adData, NativeAdListener nativeAdListener) {
        if (delegate != null) {
            delegate.loadNativeAd(adData, nativeAdListener);
        }
    }
}

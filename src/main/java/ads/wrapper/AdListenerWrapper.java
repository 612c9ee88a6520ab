/*
 * Decorates ad callback listeners and inspects loaded ad objects, keyed by a position id string.
 * wrap picks a wrapper class from the listener's interface and returns it typed as the caller's
 * own listener type, so call sites can pass the result straight back into the ad API. reportAd
 * picks an s0.c number from the ad object's class. Both skip all work when AppInfoFactory's
 * matcher 2 is matched.
 */
package ads.wrapper;

import ad.listener.BannerListenerWrapper;
import ad.listener.InterstitialListenerWrapper;
import ad.listener.NativeExpressListenerWrapper;
import ad.listener.RewardVideoListenerWrapper;
import ad.listener.SplashListenerWrapper;

import app.info.AppInfoFactory;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.vivo.mobilead.util.s0;

/**
 * describe: wraps ad listeners and reports ad objects by position id
 */
public class AdListenerWrapper {

    /**
     * Picks a wrapper from the listener's interface, checking in the order written, so a listener
     * that implements several interfaces gets the first match; an unrecognised type comes back as
     * is. The unchecked cast to T holds only when T is the listener interface itself, since the
     * wrapper is a different class.
     */
    public static <T> T wrap(T listener, String posId) {
        if (listener == null) {
            return null;
        }
        if (AppInfoFactory.getInstance().getMatcher(2).isMatched()) {
            return listener;
        }
        if (listener instanceof SplashADListener) {
            return (T) new SplashListenerWrapper((SplashADListener) listener, posId);
        }
        if (listener instanceof NativeExpressAD.NativeExpressADListener) {
            return (T) new NativeExpressListenerWrapper((NativeExpressAD.NativeExpressADListener) listener, posId);
        }
        if (listener instanceof UnifiedBannerADListener) {
            return (T) new BannerListenerWrapper((UnifiedBannerADListener) listener, posId);
        }
        if (listener instanceof RewardVideoADListener) {
            return (T) new RewardVideoListenerWrapper((RewardVideoADListener) listener, posId);
        }
        if (listener instanceof UnifiedInterstitialADListener) {
            return (T) new InterstitialListenerWrapper((UnifiedInterstitialADListener) listener, posId);
        }
        return listener;
    }

    /**
     * A null ad or the matched state returns early. Otherwise a banner view, for example, leads to
     * s0.c(posId, 12), and an object of none of the five classes makes no call.
     */
    public static void reportAd(Object ad, String posId) {
        if (ad == null) {
            return;
        }
        if (AppInfoFactory.getInstance().getMatcher(2).isMatched()) {
            return;
        }
        if (ad instanceof UnifiedBannerView) {
            s0.c(posId, 12);
        } else if (ad instanceof UnifiedInterstitialAD) {
            s0.c(posId, 13);
        } else if (ad instanceof NativeExpressAD) {
            s0.c(posId, 10);
        } else if (ad instanceof RewardVideoAD) {
            s0.c(posId, 8);
        } else if (ad instanceof SplashAD) {
            s0.c(posId, 7);
        }
    }
}

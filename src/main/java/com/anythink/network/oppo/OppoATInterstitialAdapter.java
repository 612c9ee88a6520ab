/*
 * Loads and shows an Oppo interstitial ad for one placement read from server config. A load first
 * checks for an Activity context and a pos_id, waits for the shared Oppo SDK init, and then
 * creates the SDK ad with the adListener below. The SDK's events then drive readiness, load
 * results and impression callbacks. Bidding requests reuse the same load path with isBidding set,
 * and that flag decides where the ready event is reported.
 */
package com.anythink.network.oppo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

import java.util.Map;

public class OppoATInterstitialAdapter extends CustomInterstitialAdapter {

    private static final String TAG = OppoATInterstitialAdapter.class.getSimpleName();
    private String posId;
    private InterstitialAd interstitialAd;

    /**
     * Set when the SDK reports the ad ready and cleared on show, so one load allows one show.
     */
    private boolean adReady;

    private boolean isBidding;

    /**
     * 这个接口提供以下几种状态的回调：
     * 1、广告请求成功 2、广告请求失败 3、广告曝光回调 4、广告点击回调 5、广告关闭回调
     */
    private IInterstitialAdListener adListener = new IInterstitialAdListener() {

        @Override
        public void onAdReady() {
            adReady = true;
            // isBidding is passed as the success flag: in bidding the ad's ECPM becomes the bid
            // price, otherwise the ready ad is reported as a plain cache load.
            OppoATInitManager.getInstance().handleAdCacheLoadedCallback(isBidding, interstitialAd, interstitialAd.getECPM(), mBiddingListener, mLoadListener);
        }

        @Override
        public void onAdFailed(String msg) {
        }

        @Override
        public void onAdFailed(int code, String msg) {
            // Load failures arrive through this overload with a numeric code, which is forwarded
            // as a string.
            notifyATLoadFail(String.valueOf(code),msg);
        }

        @Override
        public void onAdShow() {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdShow();
            }
        }

        @Override
        public void onAdClick() {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdClicked();
            }
        }

        @Override
        public void onAdClose() {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdClose();
            }
        }
    };

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before loading so onAdReady routes the result to the bidding listener.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // The ad is built with an Activity, and the later cast in the init callback relies on this
        // check.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "oppo: context must be activity");
            return;
        }
        readPosId(serverExtra);
        if (TextUtils.isEmpty(posId)) {
            notifyATLoadFail("","oppo: pos_id is empty.");
            return;
        }
        OppoATInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // Runs after init succeeds, whether immediately or once the in-flight init
                // finishes.
                createAndLoadAd((Activity) context);
            }

            @Override
            public void onFail(String message) {
                notifyATLoadFail("", message);
            }
        });

    }

    @Override
    public void destory() {
        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }
        adListener = null;
    }

    @Override
    public String getNetworkName() {
        return OppoATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return posId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OppoATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public boolean isAdReady() {
        return adReady;
    }

    @Override
    public void show(Activity activity) {
        // Cleared before showing, so isAdReady reports false even if the show does not happen.
        adReady = false;
        if (interstitialAd != null) {
            interstitialAd.showAd();
        }
    }


    private void readPosId(Map<String, Object> serverExtra) {
        posId = ATInitMediation.getStringFromMap(serverExtra, "pos_id");
    }

    private void createAndLoadAd(Activity activity) {
        // A new SDK ad object is created for each load, replacing any earlier one.
        interstitialAd = new InterstitialAd(activity, posId);
        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd();
    }
}

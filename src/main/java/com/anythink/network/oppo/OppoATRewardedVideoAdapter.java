/*
 * Adapts a HeyTap mobad rewarded video to AnyThink's reward video adapter. A load reads pos_id and
 * initializes the SDK through the shared OppoATInitManager. On success it builds a RewardVideoAd
 * with the application context and rewardVideoListener. The SDK's callbacks then drive the load,
 * bidding and impression listeners inherited from CustomRewardVideoAdapter. A bidding request only
 * sets the bidding flag and runs the same load path. The video-close and landing-page-close
 * callbacks share the closed flag, so only the first close is forwarded.
 */
package com.anythink.network.oppo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

import java.util.Map;

public class OppoATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    private String placementId;
    private RewardVideoAd rewardVideoAd;
    /**
     * Set by startBiddingRequest and never cleared in this class; on load success it goes to
     * handleAdCacheLoadedCallback together with the ad's eCPM.
     */
    private boolean bidding;
    /**
     * Keeps onRewardedVideoAdClosed from firing twice per showing. Whichever of onVideoPlayClose
     * or onLandingPageClose comes first sets it, and show, loadRewardAd and destory clear it.
     */
    private boolean closed = false;
    private static final String TAG = OppoATRewardedVideoAdapter.class.getSimpleName();

    private IRewardVideoAdListener rewardVideoListener = new IRewardVideoAdListener() {
        @Override
        public void onAdSuccess() {
            // Reached only after loadAd was called on rewardVideoAd, so the field holds the
            // loading ad. Its eCPM, the bidding flag and both inherited listeners are handed to
            // the init manager.
            OppoATInitManager.getInstance().handleAdCacheLoadedCallback(bidding, rewardVideoAd, rewardVideoAd.getECPM(), mBiddingListener, mLoadListener);
        }

        @Override
        public void onAdFailed(String s) {
        }

        @Override
        public void onLandingPageOpen() {
            // The closed flag is reset only by show and load, so a landing page's close after the
            // video's close is not reported a second time.
        }

        @Override
        public void onVideoPlayStart() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayStart();
            }
        }

        @Override
        public void onVideoPlayComplete() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayEnd();
            }
        }

        @Override
        public void onVideoPlayError(String s) {
            if (mImpressionListener != null) {
                // The SDK supplies only a message, so it fills both the error code and the error
                // message.
                mImpressionListener.onRewardedVideoAdPlayFailed(s, s);
            }
        }

        @Override
        public void onVideoPlayClose(long l) {
            if (!closed) {
                closed = true;
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }
        }

        @Override
        public void onAdFailed(int i, String s) {
            // The numeric failure code is turned into text for AnyThink's failure callback.
            notifyATLoadFail(String.valueOf(i),s);
        }

        @Override
        public void onAdClick(long l) {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayClicked();
            }
        }

        @Override
        public void onLandingPageClose() {
            if (!closed) {
                closed = true;
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }
        }

        @Override
        public void onReward(Object... objects) {
            if (mImpressionListener != null) {
                mImpressionListener.onReward();
            }
        }
    };

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

        setPlacementId(map);

        // Checked before SDK init, so a missing pos_id fails at once with an empty error code.
        if (TextUtils.isEmpty(placementId)) {
            notifyATLoadFail("", "oppo: pos_id is empty.");
            return;
        }

        // The application context is captured for the asynchronous init callback, so the
        // RewardVideoAd is built with it rather than with the caller's context.
        final Context appContext = context.getApplicationContext();

        OppoATInitManager.getInstance().initSDK(appContext, map, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                loadRewardAd(appContext);
            }

            @Override
            public void onFail(String message) {
                notifyATLoadFail("", message);
            }
        });

    }

    @Override
    public boolean isAdReady() {
        // Readiness is asked of the SDK object, so this is false until loadRewardAd has created an
        // ad and the SDK reports it ready.
        return rewardVideoAd != null && rewardVideoAd.isReady();
    }

    @Override
    public void show(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.showAd();
        }
        // Cleared after each show so the first close of this showing is forwarded.
        closed = false;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OppoATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public String getNetworkName() {
        return OppoATInitManager.getInstance().getNetworkName();
    }

    @Override
    public void destory() {
        if (null != rewardVideoAd) {
            rewardVideoAd.destroyAd();
        }
        closed = false;
        rewardVideoListener = null;
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverMediaData, Map<String, Object> localMediaData, ATBiddingListener biddingListener) {
        // Marks this load as a bid, then runs the ordinary load path.
        bidding = true;
        loadCustomNetworkAd(context, serverMediaData, localMediaData);
        return true;
    }

    private void setPlacementId(Map<String, Object> map) {
        placementId = ATInitMediation.getStringFromMap(map, "pos_id");
    }

    private void loadRewardAd(Context context) {
        // Reset for the newly loaded ad, so its first close is forwarded; the params carry only
        // builder defaults.
        closed = false;
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().build();
        rewardVideoAd = new RewardVideoAd(context, placementId, rewardVideoListener);
        rewardVideoAd.loadAd(rewardVideoAdParams);
    }
}

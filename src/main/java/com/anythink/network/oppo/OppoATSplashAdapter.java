/*
 * Adapts a HeyTap mobad hot splash ad to AnyThink's splash adapter. A load reads pos_id from the
 * server map, and the preload-page flag, title, description and bottom view from the local map. It
 * then initializes the SDK through OppoATInitManager and builds a HotSplashAd with those params
 * and splashListener. The listener's callbacks keep the ready flag and forward load, bidding and
 * impression events to the inherited listeners. show asks the SDK ad to display in the given
 * activity, and a bidding request sets the bidding flag before following the same load path.
 */
package com.anythink.network.oppo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.heytap.msp.mobad.api.ad.HotSplashAd;
import com.heytap.msp.mobad.api.listener.IHotSplashListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

import java.util.Map;

public class OppoATSplashAdapter extends CustomSplashAdapter {
    public static final String TAG = OppoATSplashAdapter.class.getSimpleName();
    private HotSplashAd splashAd;
    private String placementId;//广告的ID
    private boolean bidding;

    /**
     * True from onAdReady until onAdShow, so isAdReady reports an ad only between its load and its
     * first showing.
     */
    private boolean ready = false;
    /**
     * Optional view from the local extras, handed to the SDK as the splash's bottom area; it stays
     * null unless a View is supplied.
     */
    private View bottomArea = null;
    private Boolean showPreLoadPage = true;
    private String title = "";
    private String desc = "";

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "pos_id");
        showPreLoadPage = ATInitMediation.getBooleanFromMap(localExtra, "splash_isShowPreLoadPage");
        title = ATInitMediation.getStringFromMap(localExtra, "splash_title");
        desc = ATInitMediation.getStringFromMap(localExtra, "splash_desc");
        try {
            // Only a value that is a View is kept; any other type is ignored. Any exception during
            // the lookup is printed and the load goes on.
            if (localExtra.containsKey("bottom_area")) {
                Object obj = localExtra.get("bottom_area");
                if (obj instanceof View) {
                    bottomArea = (View) obj;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The extras above are read first, but a missing pos_id still fails the load before any
        // SDK init, with an empty error code.
        if (TextUtils.isEmpty(placementId)) {
            notifyATLoadFail("", "Oppo: pos_id is empty.");
            return;
        }

        // The caller's context is used as is, both for SDK init and for building the ad.
        OppoATInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                createSplashAd(context);
            }

            @Override
            public void onFail(String message) {
                notifyATLoadFail("", message);
            }
        });

    }

    @Override
    public boolean isAdReady() {
        return ready;
    }

    @Override
    public void show(Activity activity, final ViewGroup viewGroup) {
        // Display goes through the SDK with the activity alone; nothing happens if no ad was
        // created.
        if (null != splashAd) {
            splashAd.showAd(activity);
        }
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
        if (splashAd != null) {
            splashAd.destroyAd();
        }

        // Releases the listener reference after the ad is destroyed.
        splashListener = null;
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Marks this load as a bid, then runs the ordinary load path.
        bidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    private void applyParams(Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "pos_id");

        showPreLoadPage = ATInitMediation.getBooleanFromMap(localExtra, "splash_isShowPreLoadPage");
        title = ATInitMediation.getStringFromMap(localExtra, "splash_title");
        desc = ATInitMediation.getStringFromMap(localExtra, "splash_desc");

        try {
            if (localExtra.containsKey("bottom_area")) {
                Object obj = localExtra.get("bottom_area");
                if (obj instanceof View) {
                    bottomArea = (View) obj;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createSplashAd(Context context) {
        // The countdown is passed to the SDK as the fetch timeout and kept within 3000 to 5000.
        // For example, an mFetchAdTimeout of 2000 gives 3000, 4000 gives 4000, and 8000 keeps the
        // 5000 default.
        int countdownTime = 5000;

        if (mFetchAdTimeout < 3000) {
            countdownTime = 3000;
        } else if (mFetchAdTimeout <= 5000) {
            countdownTime = (int) mFetchAdTimeout;
        }

        SplashAdParams splashAdParams = new SplashAdParams.Builder()
                .setFetchTimeout(countdownTime)
                .setShowPreLoadPage(showPreLoadPage) // 广告加载成功后，是否展示预加载页面
                .setBottomArea(bottomArea)
                .setTitle(title) // 底部文本标题
                .setDesc(desc) // 底部文本描述
                .build();
        // No separate load call follows construction; results come back through splashListener's
        // onAdReady or onAdFailed.
        splashAd = new HotSplashAd(context, placementId, splashListener, splashAdParams);
    }


    /**
     * An instance field initializer, so it already exists when any load path reaches
     * createSplashAd, even though it is declared below it.
     */
    private IHotSplashListener splashListener = new IHotSplashListener() {

        @Override
        public void onAdFailed(int code, String msg) {
            // The numeric failure code is turned into text for AnyThink's failure callback.
            notifyATLoadFail(String.valueOf(code), msg);
        }

        @Override
        public void onAdDismissed() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        }

        @Override
        public void onAdShow(String arg0) {
            // Cleared on show so the same ad is not reported ready again.
            ready = false;
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        }

        @Override
        public void onAdReady() {
            ready = true;
            // Sets ready before handing the ad's eCPM, the bidding flag and both inherited
            // listeners to the init manager.
            OppoATInitManager.getInstance().handleAdCacheLoadedCallback(bidding, splashAd, splashAd.getECPM(), mBiddingListener, mLoadListener);
        }

        @Override
        public void onAdClick() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdClicked();
            }
        }
    };

}

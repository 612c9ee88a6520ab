/*
 * Runs the Oppo ad SDK initialization once for all adapters and fans the outcome out to every
 * caller that asked while it was running. initSDK queues callbacks under a lock, and the
 * initializing flag lets only the first caller drive the SDK init. notifyInitResult later drains
 * the queue and clears that flag. After a success, the initialized flag short-circuits later
 * calls. The two handle methods route an ad's loaded events either to the bidding listener, with a
 * price, or to the plain load listener.
 */
package com.anythink.network.oppo;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingListenerExt;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATCustomLoadListenerExt;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.heytap.msp.mobad.api.ClassifyByAgeProvider;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.MobCustomController;
import com.heytap.msp.mobad.api.ad.IBidding;
import com.heytap.msp.mobad.api.listener.IInitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class OppoATInitManager extends ATInitMediation {

    private static final String TAG = OppoATInitManager.class.getSimpleName();

    /**
     * Set only after the SDK reports success; once true, initSDK answers at once without touching
     * the queue.
     */
    private boolean initialized;
    private final Object lock = new Object();
    /**
     * Callbacks waiting on the in-flight init; created lazily by the first initSDK call and
     * emptied by notifyInitResult.
     */
    private List<MediationInitCallback> callbacks;

    private static OppoATInitManager instance;
    private MobCustomController customController;
    private ClassifyByAgeProvider classifyByAgeProvider;

    /**
     * Copied from ATSDK at init time; only the value 1 turns on the OUID status passed to the SDK.
     */
    private int personalizedAdStatus = 0;

    /**
     * True from the moment one caller starts an init until notifyInitResult runs, so concurrent
     * callers queue instead of starting a second init.
     */
    private AtomicBoolean initializing = new AtomicBoolean(false);


    private OppoATInitManager() {
    }

    /**
     * Only read while building the init params, so it must be set before the first initSDK call to
     * take effect.
     */
    public void setCustomController(MobCustomController customController) {
        this.customController = customController;
    }

    public void setClassifyByAgeProvider(ClassifyByAgeProvider classifyByAgeProvider) {
        this.classifyByAgeProvider = classifyByAgeProvider;
    }

    public static OppoATInitManager getInstance() {
        if (instance == null) {
            synchronized (OppoATInitManager.class) {
                if (instance == null) {
                    instance = new OppoATInitManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getNetworkName() {
        return "Oppo";
    }

    @Override
    public String getAdapterVersion() {
        return "UA_6.5.15";
    }

    @Override
    public String getNetworkVersion() {
        return OppoATConst.getNetworkVersion();
    }

    @Override
    public String getNetworkSDKClass() {
        return MobAdManager.class.getName();
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        if (initialized) {
            if (callback != null) callback.onSuccess();
            return;
        }

        synchronized (lock) {

            // Another caller is already initializing, so this callback will be answered by that
            // init's notifyInitResult.
            if (initializing.get()) {
                if (callback != null) callbacks.add(callback);
                return;
            }

            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            initializing.set(true);

            if (callback != null) callbacks.add(callback);
        }

        String appId = ATInitMediation.getStringFromMap(serverExtra, "app_id");

        // A missing app_id fails every queued callback and resets the initializing flag, so a
        // later call can retry.
        if (TextUtils.isEmpty(appId)) {
            notifyInitResult(false, "", "oppo init failed: app_id is empty");
            return;
        }

        try {
            // If reading the status throws, the previous value (0 on first use) is kept, leaving
            // OUID status off.
            personalizedAdStatus = ATSDK.getPersionalizedAdStatus();
        } catch (Throwable e) {
            e.printStackTrace();
        }


        InitParams.Builder builder = new InitParams.Builder();
        // 设置调试模式，release版本应关闭调试模式
        builder.setDebug(ATSDK.isNetworkLogDebug());

        if (customController != null) {
            builder.setMobCustomController(customController);
        }
        if (classifyByAgeProvider != null) {
            builder.setClassifyByAgeProvider(classifyByAgeProvider);
        }

        builder.setAppOUIDStatus(personalizedAdStatus == 1);

        InitParams initParams = builder.build();

        try {
            MobAdManager.getInstance().init(context.getApplicationContext(), appId, initParams, new IInitListener() {
                @Override
                public void onSuccess() {
                    // Success work is wrapped in a Runnable for runOnThreadPool, which sets
                    // initialized before the queued callbacks are told.
                    runOnThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            initialized = true;
                            notifyInitResult(true, null, null);
                        }
                    });
                }

                @Override
                public void onFailed(String errMsg) {
                    // Failure is reported straight from the SDK's callback, with an empty error
                    // code.
                    notifyInitResult(false, "", errMsg);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            // Only a NullPointerException thrown by the init call is caught; it fails all queued
            // callbacks with a fixed code prefix.
            notifyInitResult(false, "oppo init failed:", e.getMessage());
        }
    }


    /**
     * Notifies and clears every queued callback under the same lock initSDK uses, then clears
     * initializing so a later call can start a fresh init after a failure. A failure message joins
     * both parts: for example, code "oppo init failed:" and message "boom" give "oppo init failed:
     * | boom".
     */
    private void notifyInitResult(boolean success, String errorCode, String errorMsg) {
        synchronized (lock) {
            for (int i = 0, size = callbacks.size(); i < size; i++) {
                MediationInitCallback callback = callbacks.get(i);
                if (callback != null) {
                    if (success) callback.onSuccess();
                    else callback.onFail(errorCode + " | " + errorMsg);
                }
            }

            callbacks.clear();
            initializing.set(false);
        }
    }

    /**
     * When success is true, reports a client-side bidding result to the bidding listener with the
     * given price in RMB cents, the current time in milliseconds as a string, a notice wrapping
     * the bidding object, and the first ad if any were passed. Otherwise all ads go to the load
     * listener as an ordinary cache-loaded event.
     */
    public void handleAdCacheLoadedCallback(boolean success, IBidding bidding, double price, ATBiddingListener biddingListener, ATCustomLoadListener loadListener, BaseAd... baseAds) {
        if (success) {
            BaseAd baseAd = null;
            if (baseAds != null && baseAds.length > 0) {
                baseAd = baseAds[0];
            }
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, System.currentTimeMillis() + "", new OppoATBiddingNotice(bidding), ATAdConst.CURRENCY.RMB_CENT), baseAd);
            }
        } else {
            if (loadListener != null) {
                loadListener.onAdCacheLoaded(baseAds);
            }
        }
    }

    /**
     * Same split as handleAdCacheLoadedCallback for the data-loaded stage, but each branch fires
     * only if its listener is the Ext subtype; otherwise nothing is reported.
     */
    public void handleAdDataLoadedCallback(boolean success, IBidding bidding, double price, ATBiddingListener biddingListener, ATCustomLoadListener loadListener, BaseAd... baseAds) {
        if (success) {
            if (biddingListener instanceof ATBiddingListenerExt) {
                BaseAd baseAd = null;
                if (baseAds != null && baseAds.length > 0) {
                    baseAd = baseAds[0];
                }
                ((ATBiddingListenerExt) biddingListener).onC2SBiddingResultWithData(ATBiddingResult.success(price, System.currentTimeMillis() + "", new OppoATBiddingNotice(bidding), ATAdConst.CURRENCY.RMB_CENT), baseAd);
            }
        } else {
            if (loadListener instanceof ATCustomLoadListenerExt) {
                ((ATCustomLoadListenerExt) loadListener).onAdDataLoadedWithAds(baseAds);
            }
        }
    }
}

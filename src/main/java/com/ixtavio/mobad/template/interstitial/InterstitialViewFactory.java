/*
 * Picks which interstitial view to build for an image or a video ad from the screen orientation,
 * the aspect ratio and a screen type flag. Each builder checks two conditions in order that lead
 * to the portrait view and falls back to the landscape view. The shorter video builders fill in
 * default values and hand off to the full one.
 */
package com.ixtavio.mobad.template.interstitial;

import android.content.Context;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.core.AdData;
import com.ixtavio.mobad.template.cmn.ScreenUtils;

/**
 * Holds only static builders and no state.
 */
public class InterstitialViewFactory {

    public static final InterstitialView createDefaultView(Context context) {
        return new DefaultInterstitialView(context);
    }

    public static final InterstitialView createImageView(Context context, int screenType, int countTime, AdData adData, boolean switchOn) {
        // Portrait is chosen when countTime is 1 or 2, the device is in portrait and screenType is
        // 0.
        if ((countTime == 2 || countTime == 1) && ScreenUtils.isPortrait(context) && screenType == 0) {
            LogTool.debug("插屏图片", "竖屏");
            return new PortraitInterstitialView(context, countTime, adData, switchOn);
        } else if (ScreenUtils.compareAspectRatio(context, 2.12f) >= 0 && screenType != 1) {
            LogTool.debug("插屏图片", "竖屏");
            return new PortraitInterstitialView(context, countTime, adData, switchOn);
        } else {
            LogTool.debug("插屏图片", "横屏");
            return new LandscapeInterstitialView(context, screenType, countTime, adData, switchOn);
        }
    }
    /**
     * Passes false for switchOn.
     */
    public static final InterstitialView createVideoView(Context context, int screenType, boolean videoReady, AdData adData, int clickType) {
        return createVideoView(context, screenType, videoReady, adData, false, clickType);
    }

    /**
     * Passes -1 for clickType.
     */
    public static final InterstitialView createVideoView(Context context, int screenType, boolean videoReady, AdData adData, boolean switchOn) {
        return createVideoView(context, screenType, videoReady, adData, switchOn, -1);
    }


    public static final InterstitialView createVideoView(Context context, int screenType, boolean videoReady, AdData adData, boolean switchOn, int clickType) {
        // Same order of checks as createImageView, except that the first branch needs videoReady
        // instead of a countTime of 1 or 2.
        if (videoReady && ScreenUtils.isPortrait(context) && screenType == 0) {
            LogTool.debug("插屏视频", "竖屏");
            return new PortraitInterstitialView(context, videoReady, adData, switchOn, clickType);
        } else if (ScreenUtils.compareAspectRatio(context, 2.12f) >= 0 && screenType != 1) {
            LogTool.debug("插屏视频", "竖屏");
            return new PortraitInterstitialView(context, videoReady, adData, switchOn, clickType);
        } else {
            LogTool.debug("插屏视频", "横屏");
            return new LandscapeInterstitialView(context, screenType, videoReady, adData, switchOn, clickType);
        }
    }



}

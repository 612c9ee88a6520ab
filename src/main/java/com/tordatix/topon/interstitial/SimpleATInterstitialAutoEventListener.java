/*
 * Extends the ad SDK's interstitial auto-event listener with empty overrides of its click, close,
 * video and show callbacks, so subclasses implement only the events they care about and the rest
 * do nothing.
 */
package com.tordatix.topon.interstitial;

import androidx.compose.runtime.internal.StabilityInferred;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 1
)
public class SimpleATInterstitialAutoEventListener extends ATInterstitialAutoEventListener {

    public static final int $stable = 0;

    /**
     * Every parameter here is nullable, so overrides must guard against null.
     */
    @Override
    public void onInterstitialAdClicked(@Nullable ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdClose(@Nullable ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoEnd(@Nullable ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoStart(@Nullable ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdShow(@Nullable ATAdInfo atAdInfo) {
    }

    /**
     * Video errors deliver an AdError rather than ad info.
     */
    @Override
    public void onInterstitialAdVideoError(@Nullable AdError adError) {
    }
}

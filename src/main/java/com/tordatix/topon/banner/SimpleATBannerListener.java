/*
 * Implements every callback of the ad SDK's banner listener with an empty body, so a subclass can
 * override only the events it needs; other events are silently ignored.
 */
package com.tordatix.topon.banner;

import androidx.compose.runtime.internal.StabilityInferred;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 1
)
public class SimpleATBannerListener implements ATBannerListener {

    public static final int $stable = 0;

    @Override
    public void onBannerAutoRefreshFail(@Nullable AdError adError) {
    }

    @Override
    public void onBannerAutoRefreshed(@Nullable ATAdInfo atAdInfo) {
    }

    @Override
    public void onBannerClicked(@Nullable ATAdInfo atAdInfo) {
    }

    @Override
    public void onBannerClose(@Nullable ATAdInfo atAdInfo) {
    }

    /**
     * Errors arrive as a nullable AdError, so overrides must null-check before reading it.
     */
    @Override
    public void onBannerFailed(@Nullable AdError adError) {
    }

    @Override
    public void onBannerLoaded() {
    }

    @Override
    public void onBannerShow(@Nullable ATAdInfo atAdInfo) {
    }
}

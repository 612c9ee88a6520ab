/*
 * Adds a page name and a foreground or background state to the ad-insert contract. Its static
 * helpers forward straight to OnAdInsertProvider's defaults, so an implementer such as
 * BasePageStateAct gets true for isAdInsertAd and false for isAdInsertedNoDelay unless it
 * overrides them.
 */
package com.tordatix.basic.listener;

import com.tordatix.basic.enums.PageState;

import org.jetbrains.annotations.NotNull;

public interface PageStateProvider extends OnAdInsertProvider {

    @NotNull
    String getPageName();

    @NotNull
    PageState getPageState();

    final class DefaultImpls {
        public static boolean isAdInsertAd(@NotNull PageStateProvider pageStateProvider) {
            return OnAdInsertProvider.DefaultImpls.isAdInsertAd(pageStateProvider);
        }

        public static boolean isAdInsertedNoDelay(@NotNull PageStateProvider pageStateProvider) {
            return OnAdInsertProvider.DefaultImpls.isAdInsertedNoDelay(pageStateProvider);
        }
    }
}

/*
 * Lets a page answer two ad-insertion questions; without overrides it answers true to isAdInsertAd
 * and false to isAdInsertedNoDelay, through static helpers other implementations can call
 * directly.
 */
package com.tordatix.basic.listener;

import org.jetbrains.annotations.NotNull;

public interface OnAdInsertProvider {

    default boolean isAdInsertAd() { return DefaultImpls.isAdInsertAd(this); }

    default boolean isAdInsertedNoDelay() { return DefaultImpls.isAdInsertedNoDelay(this); }

    final class DefaultImpls {
        /**
         * The provider argument is not read; both helpers return constants.
         */
        public static boolean isAdInsertAd(@NotNull OnAdInsertProvider onAdInsertProvider) {
            return true;
        }

        public static boolean isAdInsertedNoDelay(@NotNull OnAdInsertProvider onAdInsertProvider) {
            return false;
        }
    }
}

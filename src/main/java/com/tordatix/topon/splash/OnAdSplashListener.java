/*
 * Callback contract for three splash ad outcomes: finished, timed out and failed.
 */
package com.tordatix.topon.splash;

public interface OnAdSplashListener {

    void onAdFinish();

    void onAdTimeOut();

    void onAdFailed();
}

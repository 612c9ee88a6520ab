/*
 * Callbacks for start, per-name float progress, and error or message text.
 */
package com.zk.adengine.lk_interfaces;

public interface AdStateListener {

    void onError(String message);

    void onProgress(String name, float progress);

    void onMessage(String message);

    void onStart();
}

/*
 * Singleton created eagerly, with no state, reached through getInstance.
 */
package com.huawei.hms.audioeditor.sdk.download;

public final class HttpDispatcherHolder {
    private static final HttpDispatcherHolder instance = new HttpDispatcherHolder();

    private HttpDispatcherHolder() {
    }

    public static HttpDispatcherHolder getInstance() {
        return instance;
    }
}

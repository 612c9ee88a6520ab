/*
 * Singleton whose checks always answer no: shouldIntercept and isRetryable return false and
 * handleEvent does nothing. Callers therefore never intercept or retry through it.
 */
package com.huawei.hms.audioeditor.sdk.download;

public class HttpEventInterceptor {
    private static final HttpEventInterceptor instance = new HttpEventInterceptor();

    private HttpEventInterceptor() {
    }

    public static HttpEventInterceptor getInstance() {
        return instance;
    }

    public boolean shouldIntercept(HttpEventTarget event) {
        return false;
    }

    public void handleEvent(HttpEventTarget event) {
    }

    public boolean isRetryable(int statusCode) {
        return false;
    }
}

/*
 * Holds HTTP settings with fixed defaults: 15-second connect and call timeouts, one retry, and the
 * UTF-8 charset name as CharsetUtils formats it.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.utils.CharsetUtils;

import java.util.concurrent.TimeUnit;

public class HttpConfig2 {
    /**
     * 15 seconds converted to milliseconds, which is 15000.
     */
    private static final int DEFAULT_TIMEOUT_MILLIS = ((int) TimeUnit.SECONDS.toMillis(15L));
    private int maxRetries = 1;

    @Deprecated
    private int connectTimeout = DEFAULT_TIMEOUT_MILLIS;

    /**
     * Initialized from connectTimeout, which is declared earlier and so already holds 15000.
     */
    @Deprecated
    private int callTimeout = this.connectTimeout;
    private String charset = CharsetUtils.getFormatedCharsetName("UTF-8");

    @Deprecated
    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    @Deprecated
    public int getCallTimeout() {
        return this.callTimeout;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public String getCharset() {
        return this.charset;
    }

    public void setCharset(String charset) {
    }
}

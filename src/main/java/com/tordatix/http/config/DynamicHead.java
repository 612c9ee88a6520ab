/*
 * Singleton that holds four string keys for a dynamic base URL and for connect, read and write
 * timeouts. Each key is a shared prefix joined to its own suffix, and callers reach the keys
 * through getters on INSTANCE.
 */
package com.tordatix.http.config;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DynamicHead {
    public static final int $stable = 0;

    @NotNull
    public static final DynamicHead INSTANCE = new DynamicHead();

    /**
     * The prefix is joined with no separator, so every key below starts with exactly this text,
     * and editing it changes all four keys at once.
     */
    @NotNull
    private static final String BASIC_PREFIX = "Android_Rainy_Head";

    /**
     * 动态BaseUrl
     */
    @NotNull
    private static final String DYNAMIC_BASE_URL = BASIC_PREFIX + "com.rainy.moya.config.DynamicHead.baseurl";

    /**
     * 动态连接超时时间
     */
    @NotNull
    private static final String DYNAMIC_TIME_CONNECT = BASIC_PREFIX + "com.rainy.moya.config.DynamicHead.connectTime";

    /**
     * 动态读取超时时间
     */
    @NotNull
    private static final String DYNAMIC_TIME_READ = BASIC_PREFIX + "com.rainy.moya.config.DynamicHead.readTime";

    /**
     * 动态写入超时时间
     */
    @NotNull
    private static final String DYNAMIC_TIME_WRITE = BASIC_PREFIX + "com.rainy.moya.config.DynamicHead.writeTime";

    /**
     * The private constructor leaves INSTANCE as the only object, and the getters are instance
     * methods, so callers must go through INSTANCE.
     */
    private DynamicHead() {
    }

    @NotNull
    public final String getDYNAMIC_BASE_URL() {
        return DYNAMIC_BASE_URL;
    }

    @NotNull
    public final String getDYNAMIC_TIME_CONNECT() {
        return DYNAMIC_TIME_CONNECT;
    }

    @NotNull
    public final String getDYNAMIC_TIME_READ() {
        return DYNAMIC_TIME_READ;
    }

    @NotNull
    public final String getDYNAMIC_TIME_WRITE() {
        return DYNAMIC_TIME_WRITE;
    }
}

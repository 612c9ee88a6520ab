/*
 * Runtime-retained annotation that marks ints as logging levels and defines four level values. Its
 * nested Companion repeats those values and converts them to OkHttp's
 * HttpLoggingInterceptor.Level.
 */
package com.tordatix.http.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.RUNTIME)
public @interface Level {
    @NotNull
    Companion INSTANCE = Companion.INSTANCE;

    int NONE = 0b001;

    int BASIC = 0b010;

    int HEADERS = 0b011;

    int BODY = 0b100;

    /**
     * Repeats the four values as static fields so callers can use them through Level.Companion or
     * INSTANCE as well as the annotation.
     */
    final class Companion {
        public static final int NONE = 0b001;

        public static final int BASIC = 0b010;

        public static final int HEADERS = 0b011;

        public static final int BODY = 0b100;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final HttpLoggingInterceptor.Level convert(@Level int it) {
            switch (it) {
                case NONE:
                    return HttpLoggingInterceptor.Level.NONE;
                case BASIC:
                    return HttpLoggingInterceptor.Level.BASIC;
                case HEADERS:
                    return HttpLoggingInterceptor.Level.HEADERS;
                case BODY:
                    return HttpLoggingInterceptor.Level.BODY;
                default:
                    return HttpLoggingInterceptor.Level.NONE;
            }
        }
    }
}

/*
 * Builds the HTTP client used for downloads. It sets a secure SSL socket factory with its trust
 * manager, a strict hostname verifier, fixed timeouts, and a network interceptor that turns any
 * failure into an IOException.
 */
package com.huawei.hms.audioeditor.sdk.download;

import android.annotation.SuppressLint;
import android.content.Context;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactoryNew;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

public class HttpClientFactory {
    /**
     * Timeouts are in milliseconds: 15 s to connect, and 20 s each to read and write.
     */
    private static final int connectTimeout = ((int) TimeUnit.SECONDS.toMillis(15));
    private static final int readTimeout = ((int) TimeUnit.SECONDS.toMillis(20));
    private static final int writeTimeout = ((int) TimeUnit.SECONDS.toMillis(20));

    /**
     * Wraps any Throwable, including runtime exceptions and errors, in an IOException, so that
     * callers catching IOException see every network failure.
     */
    public static class ErrorWrappingInterceptor extends Interceptor {
        public ErrorWrappingInterceptor(InterceptorMarker interceptorMarker) {
        }

        @Override
        public Response<ResponseBody> intercept(Chain chain) throws IOException {
            Request request = chain.request();
            try {
                return chain.proceed(request);
            } catch (Throwable th) {
                throw new IOException(th);
            }
        }
    }

    @SuppressLint({"CheckResult"})
    public static HttpClient createClient(Context context) {
        HttpClient.Builder builder = new HttpClient.Builder();
        try {
            // If SSL setup throws, the error is only logged. Because the interceptor is added in
            // the same chain, the client is then built without either one.
            builder.sslSocketFactory(SecureSSLSocketFactoryNew.getInstance(context), new SecureX509TrustManager(context)).addNetworkInterceptor(new ErrorWrappingInterceptor(null));
        } catch (IllegalAccessException | GeneralSecurityException | IOException e) {
            SmartLog.e("ALSDK_MODEL_OkHttpClientCreator", e.getMessage());
        }
        // The hostname verifier and timeouts are applied whether or not the SSL setup succeeded.
        builder.hostnameVerifier(new StrictHostnameVerifier()).connectTimeout(connectTimeout).readTimeout(readTimeout).writeTimeout(writeTimeout);
        return builder.build();
    }
}

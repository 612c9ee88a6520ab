/*
 * Singleton helper for the service's HTTP calls. It builds an HttpClient with an SSL socket
 * factory, strict hostname checking and 15-second timeouts. It sends GET or POST requests to the
 * business URL from GrsUtils.getBusinessUrl plus a relative path, and each request gets a fresh
 * header set with app identity, country, language and a bearer token. postRequest runs
 * synchronously and turns the outcome into a SynthesisResponse that carries the response or an
 * error code. fetchAsync enqueues the request and leaves the result to the callback, and
 * closeConnections evicts pooled connections when work is done.
 */
package com.huawei.hms.audioeditor.sdk.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.common.agc.HAEApplicationSetting;
import com.huawei.hms.audioeditor.common.grs.GrsUtils;
import com.huawei.hms.audioeditor.common.network.http.ability.component.init.HVIAbilitySDK;
import com.huawei.hms.audioeditor.common.utils.LanguageUtils;
import com.huawei.hms.audioeditor.sdk.materials.network.utils.CountryResolver;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.Callback;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactoryNew;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class HttpUtils2 {
    /**
     * 15 seconds, which is 15000 ms; the same value bounds the connect, the read and the whole
     * call.
     */
    private final static int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(15);

    private HttpUtils2() {
    }

    /**
     * Hold lazy data ready
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, on the first getInstance call, so
         * creation is lazy and happens once even under concurrent first calls, by the JVM's
         * class-initialisation rules.
         */
        private final static HttpUtils2 INSTANCE = new HttpUtils2();

        public static HttpUtils2 getInstance() {
            return INSTANCE;
        }
    }

    public static HttpUtils2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Build http headers for the business api
     */
    private Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        Context context = HAEApplication.getInstance().getAppContext();
        // Falls back to reading the setting from app resources when none has been set on
        // HAEApplication.
        HAEApplicationSetting setting = HAEApplication.getInstance().getAppSetting() != null
                ? HAEApplication.getInstance().getAppSetting()
                : HAEApplicationSetting.fromResource(context);
        // A new random request id on every call, logged at info level so a request can be traced
        // by its id.
        final UUID uuid = UUID.randomUUID();
        SmartLog.i("HttpUtils", "X-Request-ID:" + uuid);
        headers.put("Content-Type", "application/json");
        headers.put("X-Request-ID", String.valueOf(uuid));
        headers.put("X-User-Agent", "X-User-Agent");
        headers.put("appId", setting.getAppId());
        headers.put("HMS-APPLICATION-ID", setting.getAppId());
        headers.put("X-Package-Name", setting.getPackageName());
        headers.put("X-Country-Code", new CountryResolver(context, false).getCountryCode());
        headers.put("supplierId", "supplierId");
        headers.put("accept", "application/json");
        headers.put("certFingerprint", setting.getCertFingerprint());
        // The token is read again on every call, so a token changed between requests is picked up
        // by the next one.
        headers.put("Authorization", "Bearer " + HAEApplication.getInstance().getAuthorizationToken());
        headers.put("X-Language", LanguageUtils.getWholeI18N());
        headers.put("X-SDK-Version", "1.11.0.302");
        return headers;
    }

    /**
     * Create a HTTP Client.
     *
     * @return HttpClient
     */
    public HttpClient createHttpClient() {
        int timeout = HttpUtils2.timeoutMillis;
        Context context = HAEApplication.getInstance().getAppContext();
        // Initialises the REST client only once; later calls see isRestClientInit as true and skip
        // it.
        if (!HVIAbilitySDK.isRestClientInit()) {
            HVIAbilitySDK.initRestClient(context);
        }
        // Runs on every createHttpClient call with the same fixed arguments.
        NetworkKit.getInstance().initConnectionPool(4, 1L, TimeUnit.SECONDS);
        HttpClient.Builder builder = new HttpClient.Builder();
        // If getting the socket factory or trust manager throws, the error is only logged and the
        // client is still built with hostname verification and timeouts, but without the settings
        // from this block.
        try {
            builder = builder
                    .sslSocketFactory(SecureSSLSocketFactoryNew.getInstance(context), new SecureX509TrustManager(context))
                    .addNetworkInterceptor(new ExceptionWrappingInterceptor());
        } catch (IllegalAccessException | GeneralSecurityException | IOException exception) {
            SmartLog.e("HttpUtils", exception.getMessage());
        }
        return builder
                .hostnameVerifier(new StrictHostnameVerifier())
                .connectTimeout(timeout).callTimeout(timeout).readTimeout(timeout)
                .build();
    }

    /**
     * Make async request for speaker api
     */
    public void fetchAsync(HttpClient client, String relativeUrl, Callback<ResponseBody> callback) {
        // The business base plus relativeUrl goes through normalizeUrl, which adds https when no
        // scheme is present and collapses doubled slashes at the join.
        String domain = normalizeUrl(GrsUtils.getBusinessUrl(HAEApplication.getInstance().getAppContext()) + relativeUrl);
        com.huawei.hms.network.httpclient.Request.Builder builder = client.newRequest();
        builder.url(domain).method("GET");
        SmartLog.d("HttpUtils", "requestSpeaker domain: " + domain);
        Map<String, String> header = buildHeaders();
        for (Map.Entry<String, String> entry : header.entrySet()) {
            // Headers with a null or empty value are skipped here, unlike postRequest, which adds
            // every header.
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // Returns at once; the callback receives the response or the failure later.
        client.newSubmit(builder.build()).enqueue(callback);
    }

    public SynthesisResponse postRequest(HttpClient client, String relativeUrl, String json) {
        // Every exit returns this object; its error code is set only on the failure branches
        // below.
        SynthesisResponse response = new SynthesisResponse();
        String domain = normalizeUrl(GrsUtils.getBusinessUrl(HAEApplication.getInstance().getAppContext()) + relativeUrl);
        SmartLog.d("HttpUtils", "Target domain: " + domain);
        com.huawei.hms.network.httpclient.Request.Builder builder = client.newRequest();
        builder.url(domain).method("POST");
        Map<String, String> header = buildHeaders();
        for (Map.Entry<String, String> entry : header.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        SmartLog.d("HttpUtils", "Request is " + json);
        builder.requestBody(new StringRequestBody("application/json; charset=utf-8", json));
        Request request = builder.build();
        Response<ResponseBody> result = null;
        try {
            // Blocks the calling thread until the response arrives or the timeout is reached.
            result = client.newSubmit(request).execute();
            if (result != null) {
                SmartLog.i("HttpUtils", "Response code: " + result.getCode());
                // Only status 200 returns early. Any other status reaches the final return with
                // the response attached and no error code set.
                if (result.getCode() == 200) {
                    return response.setResponse(result);
                }
            }
        } catch (IOException e) {
            SmartLog.e("HttpUtils", MessageBuilder.withPrefix("Got response failed:")
                .append(e.getClass().getSimpleName())
                .append(";reasons:")
                .append(e.getMessage())
                .append(";cause:")
                .append(e.getCause())
                .toString());
            // Error code 3 is used when there is no context or no available, connected network,
            // and this is checked before the exception type.
            Context context = HAEApplication.getInstance().getAppContext();
            if (context == null) {
                response.setErrorCode(3);
                return response;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo == null || !netInfo.isAvailable() || !netInfo.isConnected()) {
                response.setErrorCode(3);
                return response;
            }
            // With a network present, a SocketException returns the response with no error code
            // and no result attached.
            if (e instanceof SocketException) {
                return response;
            }
            // The interceptor wraps throwables from the network chain in an IOException, so a
            // timeout shows up as the cause. A SocketTimeoutException cause gives code 4; anything
            // else gives code 1, with the exception class name as the message.
            if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
                response.setErrorCode(4);
            } else {
                response.setErrorCode(1);
                response.setErrorMessage("Got response failed:" + e.getClass().getSimpleName());
            }
        } catch (IllegalStateException e) {
            SmartLog.e("HttpUtils", MessageBuilder.withPrefix("The call has already been executed:")
                .append(e.getMessage()).toString());
            response.setErrorCode(2);
            response.setErrorMessage("The call has already been executed!");
        }
        // Reached after a non-200 status or after the code 1, 2 or 4 branches; result can still be
        // null here if execute threw.
        return response.setResponse(result);
    }

    public void closeConnections(HttpClient client) {
        // Evicts every connection in the shared NetworkKit pool, not only this client's; the
        // client is checked only for null.
        if (client != null) {
            NetworkKit.getInstance().evictAllConnections();
        }
    }

    /**
     * Normalizes url by removing redundant slashes and correcting scheme.
     *
     * @param url the url to normalize.
     * @return a normalized url or a url with leading scheme.
     */
    private static String normalizeUrl(String url) {
        String normalized = url.trim();
        if (!normalized.startsWith("http://") && !normalized.startsWith("https://")) {
            normalized = "https://" + normalized;
        }
        // After the scheme check, the first "//" is always the scheme's, so those two slashes are
        // kept out of the collapse.
        int start = normalized.indexOf("//");
        return normalized.substring(0, start)
                + "//"
                + normalized.substring(start + 2).replaceAll("/+", "/");
    }

    /**
     * Interceptor that wraps any throwable raised while proceeding with the request into an IOException.
     */
    public static class ExceptionWrappingInterceptor extends Interceptor {
        @Override
        public Response<ResponseBody> intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Any Throwable, including runtime exceptions and errors, is rethrown as an
            // IOException with the original as its cause, so postRequest's IOException branch
            // handles it and can inspect getCause.
            try {
                return chain.proceed(request);
            } catch (Throwable throwable) {
                //noinspection AlibabaAvoidManuallyThrowException
                throw new IOException(throwable);
            }
        }
    }
}

/*
 * Builds one RestClient at construction from an HttpConfig2's connect and call timeouts, allowing
 * one retry on connection failure. getRestClient hands out that same client.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.network.http.ability.util.AppContext;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.restclient.RestClient;

public class HttpClientManager {
    protected HttpConfig2 config;

    protected RestClient restClient;

    /**
     * config must be non-null. Its timeouts are read only here, while the client is built.
     */
    public HttpClientManager(HttpConfig2 config) {
        this.config = config;
        SmartLog.i("ClientManager", "init, context = " + AppContext.getContext());
        this.restClient = (new RestClient.Builder()).httpClient((new HttpClient.Builder()).connectTimeout(config.getConnectTimeout()).callTimeout(this.config.getCallTimeout()).retryTimeOnConnectionFailure(1).build()).build();
    }

    public RestClient getRestClient() {
        return this.restClient;
    }
}

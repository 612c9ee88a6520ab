/*
 * Sends one blocking HTTP request with the given headers: a POST with a UTF-8 JSON body when a
 * body string is given, otherwise a GET.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.util.Map;

public class HttpRequestHelper {
    /**
     * Passing null for the body selects GET. The header map must be non-null, because its entries
     * are iterated.
     */
    public static <T> Response<ResponseBody> sendRequest(HttpClient httpClient, String str, Map<String, String> map, String str2) throws IOException {
        Request.Builder newRequest = httpClient.newRequest();
        newRequest.url(str);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            newRequest.addHeader(entry.getKey(), entry.getValue());
        }
        if (str2 != null) {
            newRequest.requestBody(new StringRequestBody("application/json; charset=utf-8", str2));
            newRequest.method("POST");
        } else {
            newRequest.method("GET");
        }
        // The returned response is left open for the caller to read and close.
        return httpClient.newSubmit(newRequest.build()).execute();
    }
}

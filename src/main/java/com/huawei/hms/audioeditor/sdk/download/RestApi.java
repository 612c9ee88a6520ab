/*
 * Declares POST, GET and DELETE calls for RestClient. Each takes a full URL and a header map and
 * returns a Submit of the String body. Only POST sends a request body.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.DELETE;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.HeaderMap;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Url;

import java.util.Map;

public interface RestApi {
    @POST
    Submit<String> postRequest(@Url String url, @HeaderMap Map<String, String> map, @Body String body);

    @GET
    Submit<String> getRequest(@Url String url, @HeaderMap Map<String, String> map);

    @DELETE
    Submit<String> deleteRequest(@Url String url, @HeaderMap Map<String, String> map);
}

/*
 * Wraps an AccessorEvent so that listeners can be found by an identifier carried in the request's
 * "IdentifierTag" message.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.network.http.ability.component.http.accessor.AccessorEvent;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.accessor.AccessorResponse;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.TransportResponse;

import java.util.HashMap;

public class HttpEvent {
    /**
     * 请求
     */
    private AccessorEvent request;

    public HttpEvent() {
        new HashMap();
    }

    /**
     * Only the request is kept. The response and callback arguments are not stored.
     */
    public void bind(AccessorEvent request, AccessorResponse response, TransportResponse callback) {
        this.request = request;
    }

    public void setRequest(AccessorEvent request) {
        this.request = request;
    }

    /**
     * Returns an empty string when there is no request or the tag is missing or not a String.
     * HttpEventDispatcher uses this value as its listener key.
     */
    public String getIdentifier() {
        if (request == null) {
            return "";
        }
        String str = "";
        Object obj = request.getMoreMsg("IdentifierTag");
        if (!(obj instanceof String)) {
            return str;
        }
        return (String) obj;
    }
}

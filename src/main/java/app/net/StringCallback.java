/*
 * Request parameters prefilled with the common entries from RequestUtils when constructed.
 * setRawBody is overridden to do nothing, so any raw body is dropped.
 */
package app.net;

import java.util.Map;

import app.http.RequestParams;

public class StringCallback extends RequestParams {
    public StringCallback() {
        Map<String,String> map = RequestUtils.buildCommonParams();
        this.putAll(map);
    }

    // 忽略原始body
    @Override
    public void setRawBody(String paramString) {
    }
    }

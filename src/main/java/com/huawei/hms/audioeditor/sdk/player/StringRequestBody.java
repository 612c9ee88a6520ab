/*
 * Request body that sends a fixed string under a caller-given content type.
 */
package com.huawei.hms.audioeditor.sdk.player;

import com.huawei.hms.network.httpclient.RequestBody;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * string request body
 *
 */
public class StringRequestBody extends RequestBody {
    private String contentType;
    private String content;

    public StringRequestBody(String contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // The content is always encoded as UTF-8, whatever charset contentType names; a null
        // content fails here.
        out.write(this.content.getBytes(StandardCharsets.UTF_8));
    }
}

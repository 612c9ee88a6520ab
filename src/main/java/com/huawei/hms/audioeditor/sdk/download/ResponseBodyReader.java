/*
 * Reads a whole response stream into a String in the given charset and keeps it for toString and
 * getContentLength. The body is cast to Response, so only a String response type matches what is
 * returned.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.ResponseParser;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.TransportResponse;
import com.huawei.hms.audioeditor.common.utils.CloseUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ResponseBodyReader<Response> implements ResponseParser<Response>  {
    private TransportResponse response;
    private int statusCode;
    private String body;


    /**
     * Throws IllegalArgumentException for a null stream. Once reading starts, the stream is closed
     * in every case, and read errors or an unknown charset propagate as IOException.
     */
    public Response readBody(TransportResponse httpResponse, InputStream input, String charset) throws IOException {
        Response body = null;
        this.response = httpResponse;
        if (httpResponse != null) {
            httpResponse.getStatusCode();
        }
        if (input == null) {
            throw new IllegalArgumentException("HTTP response stream is null");
        }
        // Reads in 1024-byte chunks until read returns -1, so an empty stream yields "".
        int length = 1024;
        byte[] buffer = new byte[length];
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            body = (Response)output.toString(charset);
        } finally {
            CloseUtils.close(input);
            CloseUtils.close(output);
        }
        this.body = (String)body;
        return body;
    }

    @Override
    public String toString() {
        // Before a body has been read, this prints statusCode instead.
        return (this.body == null) ? String.valueOf(this.statusCode) : this.body;
    }

    /**
     * Counts the UTF-16 chars of the decoded body, not bytes. For example, a 3-byte UTF-8
     * character counts as 1.
     */
    public long getContentLength() {
        return (this.body == null) ? 0L : this.body.length();
    }
}

/*
 * Reads a TTS HTTP response either as a JSON error body or as a binary stream. isBinaryContent
 * checks the Content-Type header. readHeader and readBytes consume the body in order through one
 * buffered okio source opened in the constructor: an 8-byte header, then a payload whose length
 * the caller supplies. parseErrorResponse instead reads the body through bytes() and maps the JSON
 * into an AiDubbingErrorResponse.
 */
package com.huawei.hms.audioeditor.sdk.player;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.online.cloud.AiDubbingErrorResponse;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.online.cloud.AiDubbingResponseHeader;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * tts response analyzer
 *
 */
@SuppressWarnings("AlibabaAvoidManuallyThrowException")
public class TtsResponseAnalyzer {
    private final BufferedSource source;

    private final Response<ResponseBody> response;

    /**
     * TtsResponseAnalyzer
     *
     * @param response response
     * @throws NullPointerException NullPointerException
     */
    public TtsResponseAnalyzer(Response<ResponseBody> response) throws NullPointerException {
        Objects.requireNonNull(response);
        SmartLog.i("TtsResponseAnalyzer", "Response is " + response);
        this.response = response;
        // The source wraps the body stream once and every read advances it, so header and payload
        // reads must follow the stream order.
        source = Okio.buffer(Okio.source(response.getBody().getInputStream()));
    }

    public AiDubbingErrorResponse parseErrorResponse() throws IOException {
        byte[] content = this.response.getBody().bytes();
        String result = new String(content, StandardCharsets.UTF_8);
        AiDubbingErrorResponse response = new AiDubbingErrorResponse();
        try {
            JSONObject json = new JSONObject(result);
            response.toData(json);
        } catch (JSONException e) {
            // A body that is not valid JSON yields null rather than an exception; an IOException
            // from reading the body still propagates.
            return null;
        }
        return response;
    }

    public boolean isBinaryContent() {
        Map<String, List<String>> headers = this.response.getHeaders();
        String type = "";
        try {
            // A missing Content-Type header throws here and is swallowed, which leaves type empty
            // so the method returns false.
            type = Objects.requireNonNull(headers.get("Content-Type")).get(0);
        } catch (NullPointerException ignored) {
            // nothing
        }
        return type.contains("application/octet-stream");
    }

    public AiDubbingResponseHeader readHeader() throws IOException {
        // Throws EOFException if fewer than 8 bytes remain. Example: hex bytes 12 00 01 07 00 0A
        // 00 05 give version 1, headerSize 2, bodySizeHigh 64+1=65, bodySizeLow 3, start 10 and
        // currentLength 5.
        byte[] content = this.source.readByteArray(8);
        // Byte 0: The first four bits indicate the version number, the last four bits indicate the header size.
        int version = (content[0] >> 4) & 0xF;
        int headerSize = (content[0] & 0xF);
        // Byte 1 - Byte 3: the high 22 bits hold the body size
        int bodySizeHigh = ((content[1] & 0xFF) << 14) + ((content[2] & 0xFF) << 6) + ((content[3] & 0xFF) >> 2);
        // low 2 bits of byte 3
        int bodySizeLow = content[3] & 0x3;
        // Byte 4 - Byte 5: current offset index of the audio byte packet (each character is 2 bytes)
        int start = ((content[4] & 0xFF) << 8) + (content[5] & 0xFF);
        // Byte 6 - Byte 7: Text length corresponding to the current audio byte package
        int currentLength = ((content[6] & 0xFF) << 8) + (content[7] & 0xFF);
        SmartLog.i("TtsResponseAnalyzer", "The start offset is " + start + ", and the currentLength is "
            + currentLength);
        AiDubbingResponseHeader header = new AiDubbingResponseHeader(version, headerSize,
            bodySizeHigh, bodySizeLow);
        header.setTextStartIndex(start);
        header.setTextLen(currentLength);
        return header;
    }

    public byte[] readBytes(int len) throws IOException {
        SmartLog.i("TtsResponseAnalyzer", "Reply len: " + len);
        // Reads exactly len bytes and throws EOFException if the stream ends first.
        return this.source.readByteArray(len);
    }

}

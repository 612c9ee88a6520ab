/*
 * Contract for processing a transport response with a given ResponseParser. Implementations may
 * throw IOException when reading fails.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.ResponseParser;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.TransportResponse;

import java.io.IOException;

public interface HttpResponseHandler {
    void process(ResponseParser<?> responseReader, TransportResponse httpResponse) throws IOException;
}

/*
 * Contract for running an HttpRequest and passing the outcome to a TransportResponse callback. I/O
 * failures surface as IOException.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.HttpRequest;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.TransportResponse;

import java.io.IOException;

public interface HttpTransportHandler {
    void execute(HttpRequest httpRequest, TransportResponse callback) throws IOException;
}

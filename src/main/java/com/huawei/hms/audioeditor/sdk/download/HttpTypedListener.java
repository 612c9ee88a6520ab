/*
 * Generic marker interface without methods, parameterized by an AccessorEvent type and an
 * AccessorResponse type.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.network.http.ability.component.http.accessor.AccessorEvent;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.accessor.AccessorResponse;

public interface HttpTypedListener<Event extends AccessorEvent, Response extends AccessorResponse> {

}

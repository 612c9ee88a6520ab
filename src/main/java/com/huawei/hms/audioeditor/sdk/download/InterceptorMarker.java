/*
 * Empty marker type; callers pass null for its constructor parameter in HttpClientFactory's
 * interceptor.
 */
package com.huawei.hms.audioeditor.sdk.download;

class InterceptorMarker {
}

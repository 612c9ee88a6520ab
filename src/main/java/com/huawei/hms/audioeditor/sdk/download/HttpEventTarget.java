/*
 * Marker interface with no methods, which HttpEventInterceptor takes as its argument.
 */
package com.huawei.hms.audioeditor.sdk.download;

public interface HttpEventTarget {

}

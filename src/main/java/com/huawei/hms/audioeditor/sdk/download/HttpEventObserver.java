/*
 * Marker interface with no methods, implemented by HttpEventDispatcher.
 */
package com.huawei.hms.audioeditor.sdk.download;

public interface HttpEventObserver {

}

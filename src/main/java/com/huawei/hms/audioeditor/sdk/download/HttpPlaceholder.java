/*
 * Package-private class with no members or behavior.
 */
package com.huawei.hms.audioeditor.sdk.download;

class HttpPlaceholder {

}

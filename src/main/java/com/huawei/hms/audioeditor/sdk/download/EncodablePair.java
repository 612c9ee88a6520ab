/*
 * A NameValuePair with an encoded flag, always true here, that UrlParamsBuilder reads.
 */
package com.huawei.hms.audioeditor.sdk.download;

public class EncodablePair extends NameValuePair {
    private boolean encoded = true;

    public boolean isEncoded() {
        return this.encoded;
    }
}

/*
 * Plain name and value holder used for URL parameters. toString gives "name=value", such as
 * "q=abc", with no encoding.
 */
package com.huawei.hms.audioeditor.sdk.download;

public class NameValuePair {
    private String name;

    private String value;

    public NameValuePair() {
    }

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.name + "=" + this.value;
    }
}

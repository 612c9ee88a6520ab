/*
 * Collects query parameters keyed by name and renders them as "name=value" pairs joined by "&". A
 * second map records which pairs were added as already encoded, and toString URL-encodes every
 * other value with the builder's charset. Adding a name again replaces the earlier pair. The
 * output order follows HashMap iteration, not the order of insertion.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.utils.CharsetUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class UrlParamsBuilder {
    /**
     * Holds the same pair objects as params for names added with encoded set to true. toString
     * compares them by identity.
     */
    private final Map<String, NameValuePair> encodedParams;

    private final Map<String, NameValuePair> params;

    private final String charset;

    public UrlParamsBuilder(String charset) {
        this.charset = CharsetUtils.getFormatedCharsetName(charset);
        this.params = new HashMap<>();
        this.encodedParams = new HashMap<>();
    }

    private boolean isBlank(String str) {
        return (str == null || "".equals(str.trim()));
    }


    public boolean hasParams() {
        return !this.params.isEmpty();
    }

    /**
     * A null param is ignored. The name is neither trimmed nor checked here. Re-adding a name with
     * encoded set to false leaves the old pair in encodedParams, but the identity check in
     * toString keeps that entry from applying to the new pair.
     */
    public UrlParamsBuilder addParam(NameValuePair param, boolean encoded) {
        if (param != null) {
            this.params.put(param.getName(), param);
            if (encoded) {
                this.encodedParams.put(param.getName(), param);
            }
        }
        return this;
    }

    public UrlParamsBuilder addParam(String name, String value, boolean encoded) {
        // Blank or whitespace-only names and values are dropped silently, and both are trimmed.
        // For example, "  q " and " x" become "q=x".
        if (!isBlank(name) && !isBlank(value)) {
            NameValuePair param = new NameValuePair(name.trim(), value.trim());
            this.params.put(param.getName(), param);
            if (encoded) {
                this.encodedParams.put(param.getName(), param);
            }
        }
        return this;
    }

    @Override
    public String toString() {
        if (this.params.isEmpty()) {
            return "";
        }
        // Assumes about 20 characters per pair; the StringBuilder grows when more are needed.
        int estimatedLength = 20 * this.params.size();
        StringBuilder builder = new StringBuilder(estimatedLength);
        for (NameValuePair param : this.params.values()) {
            String name = param.getName().trim();
            String value = param.getValue().trim();
            // Values are URL-encoded unless the pair is an EncodablePair reporting false or the
            // pair was added as already encoded.
            boolean encode = this.encodedParams.get(param.getName()) != param;
            if (encode && param instanceof EncodablePair) {
                encode = ((EncodablePair)param).isEncoded();
            }
            // Only values are encoded, never names. With UTF-8, "a b&c" becomes "a+b%26c".
            if (encode) {
                try {
                    value = URLEncoder.encode(value, this.charset);
                } catch (UnsupportedEncodingException unsupportedEncodingException) {}
            }
            // A separator goes before every pair except the first, giving "a=1&b=2".
            builder.append((builder.length() > 0) ? "&" : "");
            builder.append(name);
            builder.append('=');
            builder.append(value);
        }
        return builder.toString();
    }
}

/*
 * Plain mutable holder for one request's fields, including a header map, payload and sign, with no
 * behaviour of its own.
 */
package app.model;

import java.util.Map;

public class PayRequest {
    public String sessionId;
    public String apiName;
    public String token;
    public String locale;
    public Map<String, String> headers;
    public String payload;
    public String sign;
    public String bizType;
    public String appKey;
    public String timestamp;
}

/*
 * Result model that extends BaseResult and maps its state to integer codes; getCode combines the
 * inherited success and errorCode fields with url.
 */
package app.model;

import app.util.Validator;

public class PayResult extends BaseResult {
    public static final int CODE_OK = 2;
    public static final int CODE_ERROR = 1;
    public static final int CODE_APPKEY_ERROR = 3;

    public static final String MSG_APPKEY_ERROR = "APPKEY_ERROR";
    public static final String MSG_SUCCESS = "SUCCESS";

    public String memo;
    public String resultCode;
    public String successFlag;
    public String signature;
    public String tradeNo;

    public String url;
    public String extraInfo = "";

    public String payload;
    public String extra;

    /**
     * A null resultCode is reported as "0", so callers never receive null from this getter.
     */
    public String getResultCode() {
        if (null == resultCode) {
            return "0";
        }
        return resultCode;
    }

    /**
     * Reads only successFlag, where "1" means true, and ignores the inherited success field, so
     * the two can disagree.
     */
    public boolean isSuccess() {
        return "1".equals(successFlag);
    }

    /**
     * 获取结果码
     */
    public int getCode() {
        // Example: success with a url that Validator.isValid accepts gives 2, success with any
        // other url gives 1, and a failure whose errorCode is "APPKEY_ERROR" gives 3.
        if (success) {
            if (Validator.isValid(url))
                return CODE_OK;
            else
                return CODE_ERROR;
        }
        else if (MSG_APPKEY_ERROR.equals(errorCode)) {
            return CODE_APPKEY_ERROR;
        }

        // A failure other than an appkey error returns CODE_ERROR.
        return CODE_ERROR;
    }
}

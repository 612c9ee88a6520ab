/*
 * Holds the last result string and a pending flag as static volatile state, and builds result
 * strings in one fixed format. The three canned helpers take the status and memo from c and leave
 * the result part empty.
 */
package app.platform;

import com.alipay.sdk.m.l.c;

public class ResultStatus {
    /**
     * volatile makes each write visible to other threads, but it does not make read-then-write
     * sequences across these fields atomic.
     */
    public static volatile String lastResult;
    public static volatile boolean pending;


    /**
     * Example: formatResult(7, "m", "r") returns "resultStatus={7};memo={m};result={r}", and a
     * null memo or result appears as "null".
     */
    public static String formatResult(int resultStatus, String memo, String result) {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public static void setLastResult(String result) {
        lastResult = result;
    }

    public static void setPending(boolean newValue) {
        pending = newValue;
    }   

    public static boolean isPending() {
        return pending;
    }    


    public static String cancelledResult() {
        c syncResponse = c.a(c.CANCELED.c());

        return formatResult(syncResponse.c(), syncResponse.b(), "");
    }    

    public static String doubleRequestResult() {
        c syncResponse = c.a(c.DOUBLE_REQUEST.c());

        return formatResult(syncResponse.c(), syncResponse.b(), "");
    }

    public static String paramsErrorResult() {
        c syncResponse = c.a(c.PARAMS_ERROR.c());

        return formatResult(syncResponse.c(), syncResponse.b(), "");
    }

    public static String getLastResult() {
        return lastResult;
    }
}

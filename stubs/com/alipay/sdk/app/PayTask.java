// Plain stand-in for the Alipay SDK's PayTask (not the real billing): every payment answers
// resultStatus 6001 (cancelled by the user) unless a test calls PayTask.setTestAnswer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> answer;

    /** Only a test calls this; no setting or run of the app makes a payment succeed. */
    public static void setTestAnswer(Map<String, String> result) { answer = result; }

    public PayTask(Activity activity) {}

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        if (answer != null) return new HashMap<>(answer);
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("memo", "cancelled");
        cancelled.put("result", "");
        return cancelled;
    }
}

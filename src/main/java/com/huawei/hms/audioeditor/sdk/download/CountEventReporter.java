/*
 * Sends a count event with value 1 through HttpStatsCollector, naming the metric "count::" plus
 * the second argument.
 */
package com.huawei.hms.audioeditor.sdk.download;

final class CountEventReporter extends HttpStatsCollector {
    public CountEventReporter() {
    }

    public void reportCount(String str, String str2, long j) {
        report(str, str2, j, "count::" + str2, 1L);
    }
}

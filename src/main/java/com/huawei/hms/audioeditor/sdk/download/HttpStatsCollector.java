/*
 * Accumulates named long totals for each tag. record finds or creates the tag's StatsBucket while
 * holding the collector lock, then adds two key/value pairs while holding that bucket's own lock.
 * Adds for different tags therefore do not wait on each other. No method here reads the totals
 * back.
 */
package com.huawei.hms.audioeditor.sdk.download;

import java.util.HashMap;
import java.util.Map;

class HttpStatsCollector {
    private final Object lock = new Object();

    private Map<String, StatsBucket> buckets = new HashMap<>();

    public HttpStatsCollector() {
    }

    public void record(String tag, String firstKey, long firstVal, String secondKey, long secondVal) {
        StatsBucket bucket;
        // Only the map lookup and insert are locked here. The add runs after the lock is released
        // and relies on the bucket's own lock.
        synchronized (this.lock) {
            bucket = this.buckets.get(tag);
            if (bucket == null) {
                bucket = new StatsBucket();
                this.buckets.put(tag, bucket);
            }
        }
        bucket.addTimings(firstKey, firstVal, secondKey, secondVal);
    }

    public static class StatsBucket {
        private final Object lock;

        private Map<String, Long> totals;

        private StatsBucket() {
            this.lock = new Object();
            this.totals = new HashMap<>();
        }

        public void addTimings(String firstKey, long firstVal, String secondKey, long secondVal) {
            synchronized (this.lock) {
                accumulate(firstKey, firstVal);
                accumulate(secondKey, secondVal);
            }
        }

        /**
         * Null keys are skipped, so record(tag, "dns", 5, null, 0) adds only to "dns". Repeated
         * values sum, so 5 then 7 gives 12, and long addition wraps on overflow.
         */
        private void accumulate(String key, long value) {
            if (key == null) {
                return;
            }
            Long existing = this.totals.get(key);
            long sum = (existing == null) ? value : (existing + value);
            this.totals.put(key, sum);
        }
    }
}

/*
 * Measures time between named points of a flow and reports selected durations as count events. A
 * static registry, filled by registerBinding, holds rules per tracker key. A tracker built with
 * that key copies the rules into its own entry map. Each mark stores the current time under a
 * name; if the name carries rules, each rule stores the time since its source point under its
 * target name. getElapsed returns such durations. Rules registered after a tracker is built do not
 * reach that tracker.
 */
package com.huawei.hms.audioeditor.sdk.download;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DelayTracker {
    /**
     * One reporter is shared by every tracker.
     */
    private static CountEventReporter counter = new CountEventReporter();
    /**
     * Keyed trackers take ids 0, 1, 2 and so on; the no-argument constructor uses -1 instead.
     */
    private static final AtomicInteger nextId = new AtomicInteger(0);
    /**
     * Maps a tracker key to its rules. It is read only in the keyed constructor.
     */
    private static Map<String, DelayDefinition> definitions = new HashMap();
    /**
     * Per-tracker map from point name to entry. Raw marks hold epoch milliseconds, while rule
     * targets hold durations.
     */
    private Map<String, TimedEntry> entries;
    private boolean enabled;
    private final String key;
    /**
     * 1800000 ms is 30 minutes. It is the exclusive upper bound for durations that are returned or
     * reported.
     */
    private int timeoutMillis;
    private final int trackerId;

    public static class DelayDefinition {
        /**
         * Keyed by the trigger name; the listed rules run when that name is marked.
         */
        Map<String, List<DelayRule>> rules = new HashMap();

        private DelayDefinition() {
        }

        public DelayDefinition(AccessMarker accessMarker) {
        }
    }

    public static class DelayRule {
        boolean counted;
        String source;
        String target;

        private DelayRule() {
        }

        public static DelayRule create(String str, String str2, boolean z) {
            DelayRule delayRule = new DelayRule();
            delayRule.source = str;
            delayRule.target = str2;
            delayRule.counted = z;
            return delayRule;
        }
    }

    public class TimedEntry {
        private List<DelayRule> bindings;
        private long timestamp;

        public TimedEntry(AccessMarker accessMarker) {
        }

        /**
         * Stores the new time and then runs each rule. For example, if the source was marked at
         * 1000 and this trigger fires at 1500, the target holds 500, which is reported when the
         * rule is counted.
         */
        public void update(long j) {
            this.timestamp = j;
            List<DelayRule> list = this.bindings;
            if (list == null) {
                return;
            }
            // 每个绑定记录从源时间点到当前时间点的耗时
            for (DelayRule delayRule : list) {
                TimedEntry timedEntry = entries.get(delayRule.source);
                // With no source entry, the raw epoch time is stored. It falls outside the
                // timeout, so it is neither reported nor returned by getElapsed.
                long j2 = timedEntry == null ? j : j - timedEntry.timestamp;
                entries.put(delayRule.target, DelayTracker.this.createEntry(j2, null));
                if (delayRule.counted && DelayTracker.this.isWithinTimeout(j2)) {
                    DelayTracker.getCounter().reportCount(DelayTracker.this.key, delayRule.target, j2);
                }
            }
        }
    }

    /**
     * Skips the registry lookup, so the tracker starts with no rules.
     */
    public DelayTracker() {
        this.entries = new HashMap();
        this.trackerId = -1;
        this.timeoutMillis = 1800000;
        this.enabled = true;
        this.key = "NotSet";
    }

    /**
     * Gives the tracker a fresh id. It then seeds one entry per trigger, with timestamp 0 and that
     * trigger's rules, so the first mark of a trigger already runs its rules.
     */
    public DelayTracker(String str) {
        this.entries = new HashMap();
        this.timeoutMillis = 1800000;
        this.enabled = true;
        this.key = str;
        this.trackerId = nextId.getAndIncrement();
        DelayDefinition delayDefinition = definitions.get(str);
        if (delayDefinition == null) {
            StringBuilderHelper.newBuilder("no delay definition for ").append(str);
            return;
        }
        for (Map.Entry<String, List<DelayRule>> entry : delayDefinition.rules.entrySet()) {
            this.entries.put(entry.getKey(), createEntry(0, entry.getValue()));
        }
    }

    /**
     * Returns a value only when it lies in [0, 30 min). Plain marks hold epoch milliseconds and
     * give -1, so in practice only rule targets produce a result.
     */
    public long getElapsed(String str) {
        if (!this.enabled) {
            return -1;
        }
        TimedEntry timedEntry = this.entries.get(str);
        if (timedEntry != null && isWithinTimeout(timedEntry.timestamp)) {
            return timedEntry.timestamp;
        }
        return -1;
    }

    public int getId() {
        return this.trackerId;
    }

    /**
     * An unknown name gets a fresh entry with no rules. A known name is updated, which runs any
     * rules it carries.
     */
    public void mark(String str) {
        if (!this.enabled) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        TimedEntry timedEntry = this.entries.get(str);
        if (timedEntry == null) {
            this.entries.put(str, createEntry(currentTimeMillis, null));
        } else {
            timedEntry.update(currentTimeMillis);
        }
    }

    public static CountEventReporter getCounter() {
        return counter;
    }

    /**
     * The arguments are: key, target, source, trigger, counted. Note that the rule is built with
     * the third argument as source and the second as target. Registering the same rule twice
     * appends it twice, so it runs twice.
     */
    public static void registerBinding(String str, String str2, String str3, String str4, boolean z) {
        DelayDefinition delayDefinition = definitions.get(str);
        if (delayDefinition == null) {
            delayDefinition = new DelayDefinition(null);
            definitions.put(str, delayDefinition);
        }
        List<DelayRule> list = delayDefinition.rules.get(str4);
        if (list == null) {
            list = new ArrayList<>();
            delayDefinition.rules.put(str4, list);
        }
        list.add(DelayRule.create(str3, str2, z));
    }

    private TimedEntry createEntry(long j, List<DelayRule> list) {
        TimedEntry timedEntry = new TimedEntry(null);
        timedEntry.timestamp = j;
        timedEntry.bindings = list;
        return timedEntry;
    }

    /**
     * Accepts values in the half-open range from 0 up to, but not including, the timeout.
     */
    private boolean isWithinTimeout(long j) {
        return j >= 0 && j < ((long) this.timeoutMillis);
    }
}

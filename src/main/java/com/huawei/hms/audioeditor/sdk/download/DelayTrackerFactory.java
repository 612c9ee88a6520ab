/*
 * Builds a keyed DelayTracker, which picks up that key's registered rules.
 */
package com.huawei.hms.audioeditor.sdk.download;

public class DelayTrackerFactory {
    public static DelayTracker create(String str) {
        return new DelayTracker(str);
    }
}

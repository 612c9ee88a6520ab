/*
 * Forwards every tracker call to a wrapped DelayTracker, or acts as a no-op when none is wrapped.
 * The proxy's own inherited state is never read by these overrides.
 */
package com.huawei.hms.audioeditor.sdk.download;

public class DelayTrackerProxy extends DelayTracker {
    private DelayTracker tracker;

    /**
     * Runs the no-argument parent constructor, giving the unused inherited state id -1.
     */
    private DelayTrackerProxy() {
    }

    /**
     * Wrapping null is allowed; getElapsed and getId then return -1, and mark does nothing.
     */
    public static DelayTrackerProxy wrap(DelayTracker delayTracker) {
        DelayTrackerProxy delayTrackerProxy = new DelayTrackerProxy();
        delayTrackerProxy.tracker = delayTracker;
        return delayTrackerProxy;
    }

    @Override
    public long getElapsed(String str) {
        DelayTracker delayTracker = this.tracker;
        if (delayTracker == null) {
            return -1;
        }
        return delayTracker.getElapsed(str);
    }

    @Override
    public int getId() {
        DelayTracker delayTracker = this.tracker;
        if (delayTracker == null) {
            return -1;
        }
        return delayTracker.getId();
    }

    @Override
    public void mark(String str) {
        DelayTracker delayTracker = this.tracker;
        if (delayTracker == null) {
            return;
        }
        delayTracker.mark(str);
    }
}

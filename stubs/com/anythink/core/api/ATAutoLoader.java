// Plain stand-in for the TopOn/AnyThink ad SDK (not the real service): ads report no fill unless a test calls ATSDK.setTestFill(true).
package com.anythink.core.api;

import java.util.HashSet;
import java.util.Set;

/** The auto-load part of the interstitial and reward stand-ins: one load at a time per placement. */
public class ATAutoLoader {
    public interface Result {
        void loaded(String placementId);

        void failed(String placementId, AdError error);
    }

    private final Set<String> ready = new HashSet<>();
    private final Set<String> loading = new HashSet<>();
    private Result result;

    public void setResult(Result result) { this.result = result; }

    public void load(String placementId) {
        if (!loading.add(placementId)) return;
        ATSDK.post(() -> {
            loading.remove(placementId);
            if (ATSDK.isFilled()) ready.add(placementId);
            if (result == null) return;
            if (ATSDK.isFilled()) result.loaded(placementId);
            else result.failed(placementId, ATSDK.noFill());
        });
    }

    /** Like an auto-loading SDK, asking about a placement that has no ad starts another load. */
    public boolean isReady(String placementId) {
        if (!ready.contains(placementId)) load(placementId);
        return ready.contains(placementId);
    }

    public boolean hasAd(String placementId) { return ready.contains(placementId); }

    /** Takes the cached ad for showing; false when there is none. */
    public boolean take(String placementId) { return ready.remove(placementId); }

    public void remove(String placementId) { ready.remove(placementId); }
}

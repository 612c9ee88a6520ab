// Plain stand-in for the TopOn/AnyThink ad SDK (not the real service): ads report no fill unless a test calls ATSDK.setTestFill(true).
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) { this.ready = ready; }

    public boolean isReady() { return ready; }

    @Override
    public String toString() { return "ATAdStatusInfo{ready=" + ready + "}"; }
}

// Plain stand-in for the TopOn/AnyThink ad SDK (not the real service): ads report no fill unless a test calls ATSDK.setTestFill(true).
package com.anythink.core.api;

/** What a filled stand-in ad reports: its placement and format, no network and no revenue. */
public class ATAdInfo {
    private final String placementId;
    private final String format;

    public ATAdInfo(String placementId, String format) {
        this.placementId = placementId;
        this.format = format;
    }

    public String getShowId() { return placementId + "-show"; }

    public String getRequestId() { return placementId + "-request"; }

    public String getNetworkName() { return "stand-in"; }

    public String getNetworkPlacementId() { return placementId; }

    public String getTopOnPlacementId() { return placementId; }

    public String getAdsourceId() { return ""; }

    public int getNetworkFirmId() { return 0; }

    public String getFormat() { return format; }

    public String getChannel() { return ""; }

    public boolean isHeaderBiddingAdsource() { return false; }

    public double getEcpm() { return 0; }

    public double getEcpmWithCurrency(String currency) { return 0; }

    @Override
    public String toString() { return "ATAdInfo{" + format + ", " + placementId + "}"; }
}

/*
 * Value object for sendCustomMediationRevenue. It holds the network, ad type, revenue and
 * placement exactly as given, with no checks for null, negative or NaN values, and it has no
 * setters.
 */
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    private final double revenue;
    private final String placement;

    /**
     * The argument order is network, ad type, revenue, placement.
     */
    public ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork mediationNetwork, ISAdQualityAdType adType, double revenue, String placement) {
        this.mediationNetwork = mediationNetwork;
        this.adType = adType;
        this.revenue = revenue;
        this.placement = placement;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return this.mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return this.adType;
    }

    public double getRevenue() {
        return this.revenue;
    }

    public String getPlacement() {
        return this.placement;
    }
}

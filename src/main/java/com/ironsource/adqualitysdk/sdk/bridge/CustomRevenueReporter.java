/*
 * Turns a custom mediation revenue report into a BridgeProperties JSON object, dispatches it as a
 * one-element list through the registrar's config, and then marks the registrar as registered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class CustomRevenueReporter extends SafeRunnable {
    public final ActivityListenerRegistrar registrar;
    public final ISAdQualityCustomMediationRevenue revenue;

    public CustomRevenueReporter(ActivityListenerRegistrar dispatcher, ISAdQualityCustomMediationRevenue argument) {
        this.registrar = dispatcher;
        this.revenue = argument;
    }

    @Override
    public final void execute() {
        String str = StringFog.decrypt("", "");
        ISAdQualityCustomMediationRevenue mediationRevenue = this.revenue;

        BridgeProperties props = new BridgeProperties();
        props.muted = true;
        // The revenue goes into the timeout field, the network name mapped through getNetworkName
        // goes into unitId, and the placement goes into session.
        props.timeout = mediationRevenue.getRevenue();
        props.unitId = ActivityListenerRegistrar.getNetworkName(mediationRevenue.getMediationNetwork());
        props.session = mediationRevenue.getPlacement();

        this.registrar.config.dispatchEvent(str, Collections.singletonList(props.toJson()));
        // This is set only after dispatchEvent returns, so if the dispatch throws it stays
        // unchanged.
        this.registrar.registered = true;
    }
}

/*
 * Returns the vastCompanionScenario field, read directly from the VastScenario at argument index
 * 0; the AdObjectHolder kept in source plays no part in invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class CompanionScenarioExtractor implements ResultFunction {
    public final AdObjectHolder source;

    public CompanionScenarioExtractor(AdObjectHolder adObjectHolder) {
        this.source = adObjectHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((VastScenario) arrayList.get(0)).vastCompanionScenario;
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

/**
 * Returns the resource data of the companion scenario passed as first argument.
 */
public final class CompanionResourceFunction implements ResultFunction {
    public final AdObjectHolder holder;

    public CompanionResourceFunction(AdObjectHolder holder) { this.holder = holder; }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((VastCompanionScenario) args.get(0)).resourceData;
    }
}

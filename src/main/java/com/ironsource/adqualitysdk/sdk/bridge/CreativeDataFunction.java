/*
 * Returns the vastScenarioCreativeData field of a VastMediaFileScenario passed as the first call
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class CreativeDataFunction implements ResultFunction {
    public final AdObjectHolder source;

    public CreativeDataFunction(AdObjectHolder holder) {
        source = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext2) {
        // The field is read directly, so a null first argument throws NullPointerException.
        return ((VastMediaFileScenario)args.get(0)).vastScenarioCreativeData;
    }
}

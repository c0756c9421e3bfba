/*
 * Function that returns the adId field of the VAST creative data object passed as its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class VastCreativeAdIdFunction implements ResultFunction {
    public final AdObjectHolder source;

    public VastCreativeAdIdFunction(AdObjectHolder holder) {
        source = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext2) {
        // An argument of another type throws ClassCastException, and a null argument throws
        // NullPointerException.
        return ((VastScenarioCreativeData)args.get(0)).adId;
    }
}

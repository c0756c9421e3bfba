/*
 * Rule-engine function that casts the first argument to a VastBeacon and returns its uri field;
 * any other type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class BeaconUriResolver implements ResultFunction {

    public final AdObjectHolder adapter;

    public BeaconUriResolver(AdObjectHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        VastBeacon beacon = (VastBeacon) args.get(0);
        return beacon.uri;
    }
}

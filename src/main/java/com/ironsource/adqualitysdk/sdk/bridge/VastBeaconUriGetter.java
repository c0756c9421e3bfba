/*
 * Returns the uri field of a Smaato VastBeacon given as the first argument of a rule function
 * call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class VastBeaconUriGetter implements ResultFunction {
    public final AdObjectHolder adObjectHolder;

    public VastBeaconUriGetter(AdObjectHolder adObjectHolder) {
        this.adObjectHolder = adObjectHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        VastBeacon beacon = (VastBeacon) arrayList.get(0);
        // The field is read directly, so a null uri comes back as null.
        return beacon.uri;
    }
}

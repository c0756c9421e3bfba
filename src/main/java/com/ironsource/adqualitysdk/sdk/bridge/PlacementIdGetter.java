/*
 * Script-callable function that casts its first argument to AdRequestParameters and returns that
 * request's placement id. The stored bridge is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class PlacementIdGetter implements ResultFunction {
    public final AdBridge holder;

    public PlacementIdGetter(AdBridge adBridge) {
        this.holder = adBridge;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        AdRequestParameters message = (AdRequestParameters) args.get(0);
        String placementId = message.getPlacementId();
        return placementId;
    }
}

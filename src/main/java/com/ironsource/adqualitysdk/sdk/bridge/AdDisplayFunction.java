/*
 * Exposes an ad's display part as a callable function. invoke casts argument 0 to Ad and returns
 * ad.getDisplay(). The owner AdBridge is only touched by getClass(), which throws
 * NullPointerException when the owner is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdDisplayFunction implements ResultFunction {

    public final AdBridge owner;

    public AdDisplayFunction(AdBridge adBridge) {
        this.owner = adBridge;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdBridge adBridge = this.owner;
        Ad ad = (Ad) arrayList.get(0);
        adBridge.getClass();
        return ad.getDisplay();
    }
}

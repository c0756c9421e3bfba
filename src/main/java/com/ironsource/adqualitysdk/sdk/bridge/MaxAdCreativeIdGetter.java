/*
 * Returns the creative id of an AppLovin MaxAd given as the first argument of a rule function
 * call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

public final class MaxAdCreativeIdGetter implements ResultFunction {
    public final AdapterConfig adapterConfig;

    public MaxAdCreativeIdGetter(AdapterConfig adapterConfig) {
        this.adapterConfig = adapterConfig;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Throws ClassCastException when element 0 is not a MaxAd.
        MaxAd ad = (MaxAd) arrayList.get(0);
        return ad.getCreativeId();
    }
}

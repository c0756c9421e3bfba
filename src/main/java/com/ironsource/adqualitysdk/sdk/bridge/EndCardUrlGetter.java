/*
 * Returns the end-card redirect URL from an AdParams object passed as the first argument of a rule
 * function call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardUrlGetter implements ResultFunction {
    public final AdDataHolder adDataHolder;

    public EndCardUrlGetter(AdDataHolder adDataHolder) {
        this.adDataHolder = adDataHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // The first element must be an AdParams; anything else fails with ClassCastException.
        AdParams params = (AdParams) arrayList.get(0);
        return params.getEndCardRedirectUrl();
    }
}

/*
 * Returns the HyBid SDK app token from the static HyBid.getAppToken(). Neither the arguments nor
 * the call context are read, so an empty list works too.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAppTokenGetter implements ResultFunction {
    public final AdDataHolder helper;

    public HyBidAppTokenGetter(AdDataHolder adDataHolder) {
        this.helper = adDataHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList args, CallContext callContext) {
        return HyBid.getAppToken();
    }
}

/*
 * Returns the VAST content of the PubNative Ad at argument index 0; the AdDataHolder stored in
 * adHolder plays no part.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class VastExtractor implements ResultFunction {
    public final AdDataHolder adHolder;

    public VastExtractor(AdDataHolder adDataHolder) {
        this.adHolder = adDataHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((Ad) arrayList.get(0)).getVast();
    }
}

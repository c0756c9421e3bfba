/*
 * A function object that takes a DTBAdResponse as the first argument and returns the ads it holds
 * through getDTBAds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbAdsExtractor implements ResultFunction {
    public DtbAdsExtractor(AmazonAdAdapter amazonAdAdapter) {
        this.adapter = amazonAdAdapter;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgFunction
    public final Object invoke(ArrayList arrayList, CallContext adBridge) {
        AmazonAdAdapter amazonAdAdapter = this.adapter;
        // An empty list throws IndexOutOfBoundsException and a first element of another type
        // throws ClassCastException. The context argument is not used.
        DTBAdResponse response = (DTBAdResponse) arrayList.get(0);
        // Its only effect is to throw a NullPointerException if adapter is null.
        amazonAdAdapter.getClass();
        return response.getDTBAds();
    }

    public final AmazonAdAdapter adapter;
}

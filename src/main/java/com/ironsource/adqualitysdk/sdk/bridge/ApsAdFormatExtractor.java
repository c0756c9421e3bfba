/*
 * Returns the ad format of the ApsAd given as the first invocation argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdFormatExtractor implements ResultFunction {
    public final AmazonAdAdapter adapter;

    public ApsAdFormatExtractor(AmazonAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object invoke(ArrayList paramArr, CallContext callContext) {
        ApsAd ad = (ApsAd) paramArr.get(0);

        // A null adapter throws NullPointerException here, after the argument has already been
        // cast.
        adapter.getClass();
        return ad.getApsAdFormat();
    }
}

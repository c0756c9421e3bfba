/*
 * Bridge function that ignores both its argument list and the bridge context, and returns the
 * DTBFetchFactory singleton from the Amazon SDK.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.ArrayList;

public final class AmazonFetchFactoryGetter implements ResultFunction {

    public final AmazonAdAdapter source;

    public AmazonFetchFactoryGetter(AmazonAdAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        return DTBFetchFactory.getInstance();
    }
}

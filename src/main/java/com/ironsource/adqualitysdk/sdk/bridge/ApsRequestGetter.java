/*
 * Bridge function that returns the APS ad request of the ApsAd given as its first argument; a null
 * adapter throws NullPointerException first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsRequestGetter implements ResultFunction {
    public final AmazonAdAdapter host;

    public ApsRequestGetter(AmazonAdAdapter amazonAdapter) {
        host = amazonAdapter;
    }

    @Override
    public final Object invoke(ArrayList params, CallContext callback) {
        ApsAd amazonAd = (ApsAd) params.get(0);
        host.getClass();
        return amazonAd.getApsAdRequest();
    }
}

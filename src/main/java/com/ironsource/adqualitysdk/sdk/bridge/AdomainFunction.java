/*
 * ResultFunction that returns one advertiser domain of an Ad. Argument 0 is the Ad and argument 1
 * is the Integer index into its adomain list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdomainFunction implements ResultFunction {
    public final AdBridge adBridge;

    public AdomainFunction(AdBridge adBridge) {
        this.adBridge = adBridge;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        Ad ad = (Ad) args.get(0);
        // A null index fails with NullPointerException on unboxing; index 1, for example, selects
        // the second domain entry.
        Integer num = (Integer) args.get(1);
        return ad.getAdomain(num.intValue());
    }
}

/*
 * Rule-engine function that casts the first argument to AdData and returns its server data; any
 * other argument type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.ArrayList;

public final class AdDataServerResolver implements ResultFunction {

    public final AdDataHolder owner;

    public AdDataServerResolver(AdDataHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        AdData data = (AdData) args.get(0);
        return data.getServerData();
    }
}

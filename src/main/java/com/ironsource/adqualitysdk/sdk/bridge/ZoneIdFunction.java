/*
 * Returns the zone id of the AppLovinAd given as the first argument; the AdapterConfig source is
 * held but not read by invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class ZoneIdFunction implements ResultFunction {
    public final AdapterConfig source;

    public ZoneIdFunction(AdapterConfig source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((AppLovinAd) args.get(0)).getZoneId();
    }
}

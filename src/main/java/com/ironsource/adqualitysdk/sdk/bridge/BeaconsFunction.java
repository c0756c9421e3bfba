/*
 * Takes an Ad and a String from the first two list entries and returns the beacons the Ad gives
 * for that string; with fewer than two entries, get throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class BeaconsFunction implements ResultFunction {

    public final AdDataHolder source;

    public BeaconsFunction(AdDataHolder proxy) {
        this.source = proxy;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        Ad ad = (Ad) args.get(0);
        String extra = (String) args.get(1);
        return ad.getBeacons(extra);
    }
}

/*
 * Returns the zone ID of the Ad at index 0, after a getClass call on the holder that throws if it
 * is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class ZoneIdGetter implements ResultFunction {
    public final AdDataHolder adHolder;

    public ZoneIdGetter(AdDataHolder adParamsSource) {
        this.adHolder = adParamsSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.adHolder.getClass();
        return ((Ad) arrayList.get(0)).getZoneId();
    }
}

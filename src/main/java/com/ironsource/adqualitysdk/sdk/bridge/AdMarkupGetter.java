/*
 * Bridge function that returns the ad markup (getAdm) of the Ad.Display given as the first call
 * argument. The context is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

/**
 * Returns the markup of an ad display.
 */
public final class AdMarkupGetter implements ResultFunction {

    public final AdBridge source;

    public AdMarkupGetter(AdBridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList call, CallContext context) {
        AdBridge source = this.source;
        Ad.Display display = (Ad.Display) call.get(0);
        // Throws NullPointerException here when source is null.
        source.getClass();
        return display.getAdm();
    }
}

/*
 * Bridge function that returns the ext proto list of the adcom Ad passed as the first call
 * argument. The call context is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

/**
 * Returns the ext proto list of an ad.
 */
public final class ExtProtoListGetter implements ResultFunction {

    public final AdBridge source;

    public ExtProtoListGetter(AdBridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList call, CallContext context) {
        AdBridge source = this.source;
        Ad ad = (Ad) call.get(0);
        // Throws NullPointerException here when source is null.
        source.getClass();
        return ad.getExtProtoList();
    }
}

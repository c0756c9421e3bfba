/*
 * Bridge function that returns the seller id from the RequestExtension passed as the first
 * argument. The context parameter is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

public final class SellerIdGetter implements ResultFunction {

    public final AdBridge source;

    public SellerIdGetter(AdBridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        AdBridge source = this.source;
        RequestExtension source1 = (RequestExtension) args.get(0);
        // Throws NullPointerException here when source is null.
        source.getClass();
        return source1.getSellerId();
    }
}

/*
 * Bridge function that returns the packed value bytes of the protobuf Any given as the first call
 * argument. The context is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;

/**
 * Returns the packed value of a protobuf Any.
 */
public final class AnyValueGetter implements ResultFunction {

    public final AdBridge source;

    public AnyValueGetter(AdBridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList call, CallContext context) {
        AdBridge source = this.source;
        Any any = (Any) call.get(0);
        // Throws NullPointerException here when source is null.
        source.getClass();
        return any.getValue();
    }
}

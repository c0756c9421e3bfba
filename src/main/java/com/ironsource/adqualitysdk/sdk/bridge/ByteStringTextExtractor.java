/*
 * Bridge function that decodes the ByteString in the first argument as UTF-8 text and returns the
 * resulting String. The call context is unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.ByteString;

import java.util.ArrayList;

public final class ByteStringTextExtractor implements ResultFunction {

    public final AdBridge source;

    public ByteStringTextExtractor(AdBridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        AdBridge source = this.source;
        ByteString source1 = (ByteString) args.get(0);
        // Throws NullPointerException here when source is null.
        source.getClass();
        return source1.toStringUtf8();
    }
}

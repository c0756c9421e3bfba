/*
 * Puts the value from ArgumentUtils.castArgument, taken at index 0 as String.class, into the
 * provider's param field and returns the field's new value, so each call overwrites the previous
 * one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class StringParamSetter implements ResultFunction {

    public final AdNetworkProvider adapter;

    public StringParamSetter(AdNetworkProvider providerProxy) {
        this.adapter = providerProxy;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        AdNetworkProvider adapter = this.adapter;
        int i = 0;
        String value = ArgumentUtils.castArgument(args, i, String.class);
        adapter.param = value;
        return this.adapter.param;
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// A provider's built-in script function: the ad network SDK class it knows under a key.
public final class TertiaryParamSetter implements ResultFunction {

    public final AdNetworkProvider adapter;

    public TertiaryParamSetter(AdNetworkProvider adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return this.adapter.findClass(ArgumentUtils.castArgument(args, 0, String.class));
    }
}

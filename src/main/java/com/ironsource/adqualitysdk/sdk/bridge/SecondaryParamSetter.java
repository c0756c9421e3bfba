package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// A provider's built-in script function: the ad network SDK's version.
public final class SecondaryParamSetter implements ResultFunction {

    public final AdNetworkProvider adapter;

    public SecondaryParamSetter(AdNetworkProvider adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return this.adapter.getSdkVersion();
    }
}

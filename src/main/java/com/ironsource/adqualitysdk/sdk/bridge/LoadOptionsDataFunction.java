package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.UnityAdsLoadOptions;

import java.util.ArrayList;

/**
 * Returns the data of the load options passed as first argument.
 */
public final class LoadOptionsDataFunction implements ResultFunction {
    public final UnityAdsProvider holder;

    public LoadOptionsDataFunction(UnityAdsProvider holder) { this.holder = holder; }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((UnityAdsLoadOptions) args.get(0)).getData();
    }
}

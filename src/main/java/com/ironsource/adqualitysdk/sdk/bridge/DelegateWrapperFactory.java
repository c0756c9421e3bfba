/*
 * Bridge function that wraps the ChartboostDelegate given as its first argument in a
 * ChartboostDelegateWrapper, together with this factory's provider and the call's bridge context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class DelegateWrapperFactory implements ResultFunction {

    public final ChartboostProvider source;

    public DelegateWrapperFactory(ChartboostProvider source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);
        // Each call builds a fresh wrapper with no caching.
        return new ChartboostDelegateWrapper(source, delegate, bridge);
    }
}

/*
 * Handler that ignores its arguments and returns the static field d of class g. Its owner is only
 * dereferenced, so a null owner throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ChartboostDelegateProvider implements ResultFunction {
    public final ChartboostProvider owner;

    public ChartboostDelegateProvider(ChartboostProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext host) {
        this.owner.getClass();
        return com.chartboost.sdk.g.d;
    }
}

/*
 * Handler that ignores its arguments and returns the delegate currently registered with
 * Chartboost. A null owner makes it throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateGetter implements ResultFunction {
    public final ChartboostProvider owner;

    public ChartboostDelegateGetter(ChartboostProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext host) {
        this.owner.getClass();
        return Chartboost.getDelegate();
    }
}

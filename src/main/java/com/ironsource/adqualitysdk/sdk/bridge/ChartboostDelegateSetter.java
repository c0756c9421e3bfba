/*
 * Bridge function that installs the ChartboostDelegate passed as its first argument through the
 * static Chartboost.setDelegate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateSetter implements ResultFunction {

    public final ChartboostProvider source;

    public ChartboostDelegateSetter(ChartboostProvider source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);
        Chartboost.setDelegate(delegate);
        // Setting the delegate produces no value, so the bridge caller always receives null.
        return null;
    }
}

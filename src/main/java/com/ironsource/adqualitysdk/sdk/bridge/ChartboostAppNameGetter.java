/*
 * Bridge function that returns the app name of the Chartboost CBInPlay object passed as its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class ChartboostAppNameGetter implements ResultFunction {

    public final ChartboostProvider source;

    public ChartboostAppNameGetter(ChartboostProvider source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        // Only index 0 is read, and a wrong type fails with ClassCastException.
        CBInPlay chartboostInPlay = (CBInPlay) args.get(0);
        return chartboostInPlay.getAppName();
    }
}

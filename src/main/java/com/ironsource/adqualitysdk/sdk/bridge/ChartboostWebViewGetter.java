/*
 * Bridge function that ignores its arguments and returns the result of the static
 * Chartboost.isWebViewEnabled check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostWebViewGetter implements ResultFunction {

    public final ChartboostProvider source;

    public ChartboostWebViewGetter(ChartboostProvider source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        return Chartboost.isWebViewEnabled();
    }
}

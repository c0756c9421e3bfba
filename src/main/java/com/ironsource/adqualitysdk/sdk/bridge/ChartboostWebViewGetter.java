package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostWebViewGetter implements ResultFunction {

    public final ChartboostAdapter source;

    public ChartboostWebViewGetter(ChartboostAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        return Chartboost.isWebViewEnabled();
    }
}

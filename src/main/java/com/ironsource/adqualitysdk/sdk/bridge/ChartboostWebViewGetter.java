package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostWebViewGetter implements ArgFunction {

    public final ChartboostAdapter source;

    public ChartboostWebViewGetter(ChartboostAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, AdBridge bridge) {
        return Chartboost.isWebViewEnabled();
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ChartboostDelegateProvider implements ArgFunction {
    public final ChartboostAdapter owner;

    public ChartboostDelegateProvider(ChartboostAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object resolve(ArrayList args, AdBridge host) {
        this.owner.getClass();
        return com.chartboost.sdk.g.d;
    }
}

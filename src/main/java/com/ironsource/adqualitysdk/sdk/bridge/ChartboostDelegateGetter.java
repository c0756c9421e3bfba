package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateGetter implements ArgFunction {
    public final ChartboostAdapter owner;

    public ChartboostDelegateGetter(ChartboostAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object resolve(ArrayList args, AdBridge host) {
        this.owner.getClass();
        return Chartboost.getDelegate();
    }
}

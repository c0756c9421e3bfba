package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ChartboostDelegateProvider implements ResultFunction {
    public final ChartboostAdapter2 owner;

    public ChartboostDelegateProvider(ChartboostAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext host) {
        this.owner.getClass();
        return com.chartboost.sdk.g.d;
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class DelegateTypeCheck implements ResultFunction {

    public final ChartboostAdapter2 host;

    public DelegateTypeCheck(ChartboostAdapter2 host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList payload, CallContext bridge){
        Object delegate = Chartboost.getDelegate();
        return delegate instanceof ChartboostDelegateWrapper;
    }
}

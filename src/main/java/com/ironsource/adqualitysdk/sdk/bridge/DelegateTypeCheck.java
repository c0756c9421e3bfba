package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class DelegateTypeCheck implements ResultFunction {

    public final ChartboostAdapter host;

    public DelegateTypeCheck(ChartboostAdapter host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList<Object> payload, CallContext bridge){
        Object delegate = Chartboost.getDelegate();
        return delegate instanceof ChartboostDelegateWrapper;
    }
}

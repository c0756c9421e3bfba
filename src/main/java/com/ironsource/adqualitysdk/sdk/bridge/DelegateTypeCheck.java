/*
 * Result function that ignores its payload and returns, as a Boolean, whether the delegate now
 * installed on Chartboost is a ChartboostDelegateWrapper; a null delegate gives false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class DelegateTypeCheck implements ResultFunction {

    public final ChartboostProvider host;

    public DelegateTypeCheck(ChartboostProvider host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList payload, CallContext bridge){
        Object delegate = Chartboost.getDelegate();
        return delegate instanceof ChartboostDelegateWrapper;
    }
}

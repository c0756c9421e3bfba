package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.ArrayList;

public final class AdvertiserDomainProvider implements ResultFunction {

    public final AdapterRequestHolder holder;

    public AdvertiserDomainProvider(AdapterRequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList invocation, CallContext manager) {
        ImpressionData data = (ImpressionData) invocation.get(0);
        return data.getAdvertiserDomain();
    }

}

/*
 * ResultFunction that takes an ImpressionData as the first argument and returns its advertiser
 * domain. It does not read the holder or the call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.ArrayList;

public final class AdvertiserDomainProvider implements ResultFunction {

    public final ContentController holder;

    public AdvertiserDomainProvider(ContentController holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList invocation, CallContext manager) {
        // An empty list or a first element of another type throws here, before any value is
        // returned.
        ImpressionData data = (ImpressionData) invocation.get(0);
        return data.getAdvertiserDomain();
    }

}

/*
 * ResultFunction that casts the first argument to an InneractiveAdRequest and returns the
 * request's spot id. The holder and the call context are not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

public final class InneractiveRequestIdProvider implements ResultFunction {

    public final ContentController holder;

    public InneractiveRequestIdProvider(ContentController holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList invocation, CallContext manager) {
        InneractiveAdRequest request = (InneractiveAdRequest) invocation.get(0);
        return request.getSpotId();
    }

}

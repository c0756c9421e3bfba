/*
 * ResultFunction that casts the first argument to an InneractiveAdSpot and returns the spot's
 * current processed request. The holder and the call context are not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class ProcessedRequestProvider implements ResultFunction {

    public final ContentController holder;

    public ProcessedRequestProvider(ContentController holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList invocation, CallContext manager) {
        InneractiveAdSpot spot = (InneractiveAdSpot) invocation.get(0);
        return spot.getCurrentProcessedRequest();
    }

}

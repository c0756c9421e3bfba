/*
 * Bridge function that returns the placement type of the FairBid ImpressionData given as argument
 * 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

/**
 * Returns the placement type of a FairBid {@code ImpressionData}.
 */
public final class PlacementTypeGetter implements ResultFunction {
    public final FairBidAdapter host;

    public PlacementTypeGetter(FairBidAdapter host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        host.getClass();
        // Argument 0 must be an ImpressionData, or the cast throws ClassCastException.
        return ((ImpressionData) args.get(0)).getPlacementType();
    }
}

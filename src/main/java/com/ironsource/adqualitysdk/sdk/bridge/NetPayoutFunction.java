/*
 * Callable function that returns the net payout of the ImpressionData given as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class NetPayoutFunction implements ResultFunction {

    public final FairBidAdapter adapter;

    public NetPayoutFunction(final FairBidAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(final ArrayList args, final CallContext bridge) {
        // A missing first argument or one of another type makes this line throw.
        final ImpressionData data = (ImpressionData) args.get(0);
        return data.getNetPayout();
    }
}

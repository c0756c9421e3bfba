package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class NetPayoutFunction implements ArgFunction {

    public final FairBidAdapter adapter;

    public NetPayoutFunction(final FairBidAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(final ArrayList args, final AdBridge bridge) {
        final ImpressionData data = (ImpressionData) args.get(0);
        return data.getNetPayout();
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidStoreGetter implements ArgFunction {

    public final FairBidAdapter source;

    public FairBidStoreGetter(FairBidAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, AdBridge bridge) {
        FairBid.AdsConfig fairBidAdsConfig = (FairBid.AdsConfig) args.get(0);
        return fairBidAdsConfig.store;
    }
}

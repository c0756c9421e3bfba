/*
 * Bridge function that returns the public store field of the FairBid.AdsConfig passed as its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidStoreGetter implements ResultFunction {

    public final FairBidAdapter source;

    public FairBidStoreGetter(FairBidAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        FairBid.AdsConfig fairBidAdsConfig = (FairBid.AdsConfig) args.get(0);
        return fairBidAdsConfig.store;
    }
}

/*
 * A function object that reads the adapter configurations from a MediationConfig passed as the
 * first argument, in the same form as DtbAdsExtractor but for FairBidAdapter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.ArrayList;

public final class FairBidConfigExtractor implements ResultFunction {

    public FairBidConfigExtractor(FairBidAdapter fairBidAdapter) {
        this.adapter = fairBidAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext adBridge) {
        FairBidAdapter fairBidAdapter = this.adapter;
        MediationConfig config = (MediationConfig) arrayList.get(0);
        // Acts only as a null check on the adapter: a null field throws a NullPointerException
        // here, before config is used.
        fairBidAdapter.getClass();
        return config.getAdapterConfigurations();
    }

    public final FairBidAdapter adapter;
}

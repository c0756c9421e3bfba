/*
 * Returns the creative id of the ImpressionData passed as the first argument; createParams in
 * FairBidAdapter registers it under listenerKey09.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class CreativeIdExtractor implements ResultFunction {
    public final FairBidAdapter adapter;

    public CreativeIdExtractor(FairBidAdapter fairBidAdapter) {
        this.adapter = fairBidAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext adBridge) {
        // Only throws NullPointerException when no adapter was given, with no other effect.
        this.adapter.getClass();
        return ((ImpressionData) arrayList.get(0)).getCreativeId();
    }
}

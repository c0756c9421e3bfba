/*
 * Reads the advertiser name from a FiveAdCustomLayout passed as the first argument and returns it
 * as the call's result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.ArrayList;

public final class AdvertiserNameFunction implements ResultFunction {
    public final FiveAdBridge wrappedAdapter;

    public AdvertiserNameFunction(FiveAdBridge adapter) {
        this.wrappedAdapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext c ) {
        // A first element of another type throws ClassCastException, and an empty list throws
        // IndexOutOfBoundsException.
        FiveAdCustomLayout wrappedValue = (FiveAdCustomLayout) list.get(0);
        return wrappedValue.getAdvertiserName();
    }
}

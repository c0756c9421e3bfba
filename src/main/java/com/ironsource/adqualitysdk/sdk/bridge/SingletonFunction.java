/*
 * Ignores its arguments and returns the FiveAd singleton from the SDK's static accessor, so an
 * empty list works.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

public final class SingletonFunction implements ResultFunction {

    public final FiveAdBridge wrappedAdapter;

    public SingletonFunction(FiveAdBridge adapter) {
        this.wrappedAdapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext c) {
        return FiveAd.getSingleton();
    }

}

/*
 * Returns the listener currently set on a FiveAdInterface given as the first argument;
 * SetListenerFunction is the matching setter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class GetListenerFunction implements ResultFunction {
    public final FiveAdBridge wrappedAdapter;

    public GetListenerFunction(FiveAdBridge adapter) {
        this.wrappedAdapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext c ) {
        // A first element that is not a FiveAdInterface throws ClassCastException.
        FiveAdInterface fiveAd = (FiveAdInterface) list.get(0);


        return fiveAd.getListener();
    }
}

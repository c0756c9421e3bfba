/*
 * Installs the listener given as the second argument on the FiveAdInterface given as the first,
 * and returns null because the call has no result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.ArrayList;

public final class SetListenerFunction implements ResultFunction {
    public final FiveAdBridge wrappedAdapter;

    public SetListenerFunction(FiveAdBridge adapter) {
        this.wrappedAdapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        FiveAdInterface fiveAd = (FiveAdInterface) list.get(0);
        // The list needs at least two elements. A wrong type throws ClassCastException before
        // setListener runs, while a null second element passes the cast and is handed to
        // setListener as it is.
        FiveAdListener listener = (FiveAdListener) list.get(1);
        fiveAd.setListener(listener);

        return null;
    }
}

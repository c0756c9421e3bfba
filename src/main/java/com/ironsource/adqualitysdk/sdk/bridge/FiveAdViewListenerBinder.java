/*
 * Bridge function that sets the second argument as the view event listener of the Five ad given
 * first, returning null. A null host throws before the listener is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.ArrayList;

public final class FiveAdViewListenerBinder implements ResultFunction {

    public final FiveAdBridge host;

    public FiveAdViewListenerBinder(FiveAdBridge fiveAdBridge) {
        host = fiveAdBridge;
    }

    @Override
    public final Object invoke(ArrayList params, CallContext callback) {
        FiveAdInterface fiveAd = (FiveAdInterface) params.get(0);
        FiveAdViewEventListener viewEventListener = (FiveAdViewEventListener) params.get(1);
        host.getClass();
        fiveAd.setViewEventListener(viewEventListener);
        return null;
    }
}

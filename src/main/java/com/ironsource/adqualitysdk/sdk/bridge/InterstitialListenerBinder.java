/*
 * Bridge function that sets the second argument as the ad listener of the interstitial given
 * first, returning null. A null registry throws before the listener is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public final class InterstitialListenerBinder implements ResultFunction {

    public final AdClassRegistry host;

    public InterstitialListenerBinder(AdClassRegistry adFactory) {
        host = adFactory;
    }

    @Override
    public final Object invoke(ArrayList params, CallContext callback) {
        InterstitialAd ad = (InterstitialAd) params.get(0);
        InterstitialAdListener listener = (InterstitialAdListener) params.get(1);
        host.getClass();
        ad.setAdListener(listener);
        return null;
    }
}

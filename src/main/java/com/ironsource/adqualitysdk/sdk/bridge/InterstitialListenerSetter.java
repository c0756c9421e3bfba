/*
 * Bridge function that attaches the listener in the second argument to the interstitial ad in the
 * first. It returns null because the call produces no value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class InterstitialListenerSetter implements ResultFunction {

    public final AdBridge source;

    public InterstitialListenerSetter(AdBridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        AdBridge source = this.source;
        InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
        // Both casts run before setListener, so a mistyped argument leaves the ad unchanged.
        InterstitialListener interstitialListener = (InterstitialListener) args.get(1);
        source.getClass();
        interstitialAd.setListener(interstitialListener);
        return null;
    }
}

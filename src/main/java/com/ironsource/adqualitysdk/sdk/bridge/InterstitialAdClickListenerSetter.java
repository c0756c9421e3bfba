/*
 * Sets the click listener of an AppLovin interstitial ad dialog: argument 0 is the
 * AppLovinInterstitialAdDialog and argument 1 is the AppLovinAdClickListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.ArrayList;

public final class InterstitialAdClickListenerSetter implements ResultFunction {
    public final AdapterConfig config;

    public InterstitialAdClickListenerSetter(AdapterConfig adapterConfig) {
        this.config = adapterConfig;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((AppLovinInterstitialAdDialog) arrayList.get(0)).setAdClickListener((AppLovinAdClickListener) arrayList.get(1));
        // Returns null since the call is made only for its side effect. A wrong type at either
        // index throws ClassCastException.
        return null;
    }
}

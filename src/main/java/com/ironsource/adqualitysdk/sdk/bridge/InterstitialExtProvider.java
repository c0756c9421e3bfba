/*
 * Result function that returns the ext value of the UnifiedInterstitialAD passed as its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

public final class InterstitialExtProvider implements ResultFunction {
    public final AdNetworkBridge owner;

    public InterstitialExtProvider(AdNetworkBridge owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext call) {
        // Throws NullPointerException when owner is null; an empty args list then fails on get(0).
        owner.getClass();

        UnifiedInterstitialAD ad = (UnifiedInterstitialAD) args.get(0);

        return ad.getExt();
    }
}

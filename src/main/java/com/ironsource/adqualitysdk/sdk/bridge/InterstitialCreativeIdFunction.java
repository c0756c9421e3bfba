/*
 * Script function that casts its first argument to InterstitialAdBase and returns that ad's
 * creative id; an argument of any other type fails with ClassCastException, and the CallContext is
 * not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialCreativeIdFunction implements ResultFunction {
    public final AdObjectHolder adapter;

    public InterstitialCreativeIdFunction(AdObjectHolder wrappedAdapter) {
        this.adapter = wrappedAdapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext cal) {
        InterstitialAdBase ad = (InterstitialAdBase) list.get(0);
        return ad.getCreativeId();
    }
}

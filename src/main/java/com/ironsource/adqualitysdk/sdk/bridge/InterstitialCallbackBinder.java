/*
 * Bridge function that takes an interstitial and a callback from the argument list, registers the
 * callback on the interstitial, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;

public final class InterstitialCallbackBinder implements ResultFunction {
    public final PresageAdapter owner;

    public InterstitialCallbackBinder(PresageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        PresageAdapter presageAdapter = this.owner;
        // Expects the interstitial at index 0 and the callback at index 1. A wrong type throws
        // ClassCastException, and a shorter list throws IndexOutOfBoundsException.
        PresageInterstitial interstitial = (PresageInterstitial) list.get(0);
        PresageInterstitialCallback callback = (PresageInterstitialCallback) list.get(1);
        presageAdapter.getClass();
        interstitial.setInterstitialCallback(callback);
        return null;
    }
}

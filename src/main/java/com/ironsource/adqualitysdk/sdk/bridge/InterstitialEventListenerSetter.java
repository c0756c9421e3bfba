/*
 * Sets a Smaato interstitial EventListener (argument 1) on an object implementing
 * EventListenerNotificationsInterface (argument 0).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.ArrayList;

public final class InterstitialEventListenerSetter implements ResultFunction {
    public final AdObjectHolder helper;

    public InterstitialEventListenerSetter(AdObjectHolder adObjectHolder) {
        this.helper = adObjectHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((EventListenerNotificationsInterface) arrayList.get(0)).setEventListener((EventListener) arrayList.get(1));
        // Returns null because only the side effect matters. A list shorter than two elements
        // throws IndexOutOfBoundsException before the setter runs.
        return null;
    }
}

/*
 * Wraps YandexAdapter.interstitialAdListenerSetter as a ResultFunction, attaching an event
 * listener to a Yandex InterstitialAd taken from a two-element argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;

public final class InterstitialAdListenerSetter implements ResultFunction {
    public final YandexAdapter owner;

    public InterstitialAdListenerSetter(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Element 0 is the ad and element 1 is the listener, so the list needs at least two
        // entries.
        owner.interstitialAdListenerSetter(
                (InterstitialAd) arrayList.get(0),
                (InterstitialAdEventListener) arrayList.get(1));

        return null;
    }
}

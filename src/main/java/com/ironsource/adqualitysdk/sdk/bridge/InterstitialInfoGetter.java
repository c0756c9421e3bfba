/*
 * Delegates to YandexAdapter.interstitialInfoGetter so ResultFunction callers can get the AdInfo
 * of a Yandex InterstitialAd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialInfoGetter implements ResultFunction {
    public final YandexAdapter owner;

    public InterstitialInfoGetter(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Argument 0 must be an InterstitialAd, and later elements are ignored.
        return owner.interstitialInfoGetter(
                (InterstitialAd) arrayList.get(0));
    }
}

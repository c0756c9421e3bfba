/*
 * Delegates ResultFunction calls to YandexAdapter.rewardedAdInfoGetter, producing the AdInfo of a
 * Yandex RewardedAd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdInfoGetter implements ResultFunction {
    public final YandexAdapter owner;

    public RewardedAdInfoGetter(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Only argument 0 is read, and it must be a RewardedAd.
        return owner.rewardedAdInfoGetter(
                (RewardedAd) arrayList.get(0));
    }
}

/*
 * Wraps YandexAdapter.rewardedAdListenerSetter so that a ResultFunction call carrying an ad and a
 * listener installs that listener on a Yandex RewardedAd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.ArrayList;

public final class RewardedAdListenerSetter implements ResultFunction {
    public final YandexAdapter owner;

    public RewardedAdListenerSetter(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        owner.rewardedAdListenerSetter(
                (RewardedAd) arrayList.get(0),
                (RewardedAdEventListener) arrayList.get(1));

        // The setter produces nothing, so invoke yields null.
        return null;
    }
}

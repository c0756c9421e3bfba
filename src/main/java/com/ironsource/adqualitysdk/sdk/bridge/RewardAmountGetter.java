/*
 * Wraps YandexAdapter.rewardAmountGetter as a ResultFunction that returns a Yandex Reward's
 * amount.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountGetter implements ResultFunction {
    public final YandexAdapter owner;

    public RewardAmountGetter(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // The int amount is autoboxed to Integer to fit the Object return type.
        return owner.rewardAmountGetter(
                (Reward) arrayList.get(0));
    }
}

/*
 * A rule function that takes a Google Mobile Ads RewardItem as its first argument and returns that
 * item's amount, boxed as an Integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardItemAmountGetter implements ResultFunction {
    public final NativeAdHolder holder;

    public RewardItemAmountGetter(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        RewardItem rewardItem = ArgumentUtils.castArgument(args, 0, RewardItem.class);

        int amount = rewardItem.getAmount();
        return amount;
    }
}

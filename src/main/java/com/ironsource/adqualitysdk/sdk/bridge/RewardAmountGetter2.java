package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardAmountGetter2 implements ResultFunction {
    public final NativeAdHolder holder;

    public RewardAmountGetter2(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        RewardItem rewardItem = (RewardItem) ArgumentUtils.castArgument(args, 0, RewardItem.class);

        int amount = rewardItem.getAmount();
        return amount;
    }
}

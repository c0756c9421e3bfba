/*
 * A ResultFunction that casts its first argument to the ad SDK's PAGRewardItem and returns its
 * reward amount; an empty argument list or a first argument of another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardAmountFunction implements ResultFunction {
    public RewardAmountFunction(PangleAdapter bannerHolder) {
        this.holder = bannerHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callcontext) {
        PAGRewardItem rewardItem = (PAGRewardItem) args.get(0);
        return rewardItem.getRewardAmount();
    }

    public final PangleAdapter holder;
}
